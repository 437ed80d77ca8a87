#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin:build-classpath
# listed the resolved AARs in target/aar-main.txt (runtime scope) and target/aar-test.txt (test scope).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test-only)
#  2. stable-ids file from the committed src/main/java/<app pkg>/R.java
#  3. aapt2 compile every AAR res/ and src/main/res, aapt2 link against API-29 framework-res.apk
#     -> target/android/app.ap_ (with assets); check that aapt2 assigned exactly the committed ids
#  4. R classes for every LIBRARY package (values from the linked table) -> target/classes
#  5. com/android/tools/test_config.properties for Robolectric -> target/test-classes
set -euo pipefail
B=$(cd "${1:-.}" && pwd); T=${2:-$B/target}
APP_PKG=${APP_PKG:-com.norlania.indonasianenglishtranslator}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$B/src/main
RJAVA=$MAIN/java/${APP_PKG//.//}/R.java
W=$T/android
rm -rf "$W"; mkdir -p "$W/x" "$W/flat" "$W/rsrc" "$T/classes" "$T/test-classes/com/android/tools"

# ---- 1. AARs -------------------------------------------------------------------------------
unjar() { unzip -qo "$1" -d "$2"; rm -f "$2/META-INF/MANIFEST.MF"; }
: > "$W/libs.txt"
aars() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
aars "$T/aar-main.txt" > "$W/aar-main.lst"
i=0
while read -r aar; do
  i=$((i+1)); n=$i-$(basename "$aar" .aar); d=$W/x/$n
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$W/flat/$n.zip"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && [ -n "$pkg" ] && echo "$pkg $d/R.txt" >> "$W/libs.txt"
done < "$W/aar-main.lst"
{ aars "$T/aar-test.txt" | grep -vxF -f "$W/aar-main.lst" || true; } > "$W/aar-test.lst"
while read -r aar; do                      # test-only AARs (androidx.test:monitor, ...)
  i=$((i+1)); d=$W/x/$i-$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unjar "$d/classes.jar" "$T/test-classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$T/test-classes"; done
done < "$W/aar-test.lst"

# ---- 2. stable ids from the committed R.java -----------------------------------------------
# R field names mangle '.' to '_' (Theme_App); find the real names in res/values*/*.xml.
cat "$MAIN"/res/values*/*.xml 2>/dev/null | grep -o 'name="[^"]*[.][^"]*"' | sed 's/name="\(.*\)"/\1/' \
  | sort -u > "$W/dotted.txt" || true
awk -v pkg="$APP_PKG" '
  FILENAME==ARGV[1] { m=$0; gsub(/[.:-]/,"_",m); real[m]=$0; next }
  /class[ \t]+[A-Za-z_]+/ { match($0,/class[ \t]+[A-Za-z_]+/); cls=substr($0,RSTART,RLENGTH); sub(/class[ \t]+/,"",cls) }
  cls!="styleable" { l=$0
    while (match(l,/int[ \t]+[A-Za-z0-9_]+[ \t]*=[ \t]*[0-9]+/)) {
      f=substr(l,RSTART,RLENGTH); l=substr(l,RSTART+RLENGTH); split(f,p,/[ \t=]+/)
      printf "%s:%s/%s = 0x%08x\n", pkg, cls, ((p[2] in real) ? real[p[2]] : p[2]), p[3] } }' "$W/dotted.txt" "$RJAVA" > "$W/stable-ids.txt"

# ---- 3. compile app res, link everything ---------------------------------------------------
aapt2 compile --dir "$MAIN/res" -o "$W/app-res.zip"
ASSETS=(); [ -d "$MAIN/assets" ] && ASSETS=(-A "$MAIN/assets")
aapt2 link -I "$FW" --manifest "$MAIN/AndroidManifest.xml" -o "$W/app.ap_" \
  --auto-add-overlay --stable-ids "$W/stable-ids.txt" \
  --output-text-symbols "$W/R.txt" "${ASSETS[@]}" \
  "$W"/flat/*.zip -R "$W/app-res.zip"

# every id of the committed R must be the one aapt2 assigned, and every type must own one type id
# (this aapt2 silently gives two types the same id if R.java pins them so)
awk 'FILENAME==ARGV[1] { split($1,a,"[:/]"); n=a[3]; gsub(/[.:-]/,"_",n); want[a[2]" "n]=$3; next }
     $2=="styleable" { next }
     { t=substr($4,1,6); if (($2 in tid) && tid[$2]!=t || (t in tname) && tname[t]!=$2) { print "type id clash: " $2 " " t " / " tid[$2] " " tname[t]; bad=1 }
       tid[$2]=t; tname[t]=$2 }
     ($2" "$3) in want { seen[$2" "$3]=1
       if (tolower(want[$2" "$3]) != tolower($4)) { print "R.java mismatch: " $2 "/" $3 " R.java=" want[$2" "$3] " aapt2=" $4; bad=1 } }
     END { for (k in want) if (!(k in seen)) print "warning: R.java has " k " but res/ does not"; exit bad }' \
  "$W/stable-ids.txt" "$W/R.txt" >&2

# ---- 4. library R classes: symbols of each AAR R.txt, values from the linked R.txt ---------
awk 'FNR==NR { line[$2" "$3]=$0; next }
     { pkg=$1; while ((getline l < $2) > 0) { split(l,f," "); k=f[2]" "f[3]
         if ((k in line) && !((pkg SUBSEP k) in done)) { done[pkg SUBSEP k]=1; print pkg "\t" f[2] "\t" line[k] } }
       close($2) }' "$W/R.txt" "$W/libs.txt" | sort -t$'\t' -k1,1 -k2,2 | awk -F'\t' -v out="$W/rsrc" '
  function flush() { if (file!="") { print "  }\n}" > file; close(file) } }
  { split($3,f," "); val=$3; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",val)
    if ($1!=pkg) { flush(); pkg=$1; cls=""; dir=pkg; gsub(/\./,"/",dir); system("mkdir -p " out "/" dir)
      file=out "/" dir "/R.java"; print "package " pkg ";\n\npublic final class R {" > file }
    if ($2!=cls) { if (cls!="") print "  }" > file; cls=$2; print "  public static final class " cls " {" > file }
    print "    public static final " f[1] " " f[3] " = " val ";" > file }
  END { flush() }'
find "$W/rsrc" -name R.java > "$W/rsrc.lst"
[ -s "$W/rsrc.lst" ] && "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 -d "$T/classes" @"$W/rsrc.lst"

# ---- 5. Robolectric 4.18.1 reads only these three keys (assets come from the APK) -----------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$W/app.ap_
android_merged_manifest=$MAIN/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF
echo "android-res: $(wc -l < "$W/libs.txt") library R packages, $(wc -l < "$W/stable-ids.txt") pinned app ids, $(basename "$W/app.ap_") $(stat -c %s "$W/app.ap_") bytes"
