/*
 * Gives typed access to twenty views of the new_interface_chat_view layout under a
 * ConstraintLayout root. Among them are a RecyclerView, an AppLovin MaxAdView banner, an appcompat
 * Toolbar, two progress bars, and several image views and containers. Creation always goes through
 * bind, whether the caller inflates the layout with one of the inflate overloads or passes an
 * existing view. bind checks each view in field order and throws at the first that is absent, so a
 * returned instance has every field set. Several ids use underscores where the field names use
 * camel case, such as applovin_banner for applovinBanner.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.norlania.indonasianenglishtranslator.R;

public final class NewInterfaceChatViewBinding implements ViewBinding {
  /**
   * Private, and typed as ConstraintLayout so callers of getRoot need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout RlControls;

  /**
   * The ad view from the AppLovin library, bound like any other view; loading ads into it is left
   * to callers.
   */
  @NonNull
  public final MaxAdView applovinBanner;

  @NonNull
  public final LinearLayout blank;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ibEnglishVoice;

  @NonNull
  public final ImageView ibSpanishVoice;

  @NonNull
  public final ImageView ivCircularLogo;

  @NonNull
  public final ImageView ivEnglishFlag;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSpanishFlag;

  /**
   * The list view; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView listFavorite;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final ProgressBar pbProgressBar;

  @NonNull
  public final ProgressBar pbTranslate;

  @NonNull
  public final RelativeLayout searchContainer;

  /**
   * An androidx.appcompat Toolbar, so code using it must treat it as that class rather than
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this; it stores the twenty checked views in the same order as the parameters.
   */
  private NewInterfaceChatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RlControls, @NonNull MaxAdView applovinBanner,
      @NonNull LinearLayout blank, @NonNull ImageButton ibBack,
      @NonNull ImageView ibEnglishVoice, @NonNull ImageView ibSpanishVoice,
      @NonNull ImageView ivCircularLogo, @NonNull ImageView ivEnglishFlag,
      @NonNull ImageView ivSettings, @NonNull ImageView ivSpanishFlag,
      @NonNull RecyclerView listFavorite, @NonNull LinearLayout llControls,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout menu,
      @NonNull FrameLayout nativeAdLayout, @NonNull ProgressBar pbProgressBar,
      @NonNull ProgressBar pbTranslate, @NonNull RelativeLayout searchContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.RlControls = RlControls;
    this.applovinBanner = applovinBanner;
    this.blank = blank;
    this.ibBack = ibBack;
    this.ibEnglishVoice = ibEnglishVoice;
    this.ibSpanishVoice = ibSpanishVoice;
    this.ivCircularLogo = ivCircularLogo;
    this.ivEnglishFlag = ivEnglishFlag;
    this.ivSettings = ivSettings;
    this.ivSpanishFlag = ivSpanishFlag;
    this.listFavorite = listFavorite;
    this.llControls = llControls;
    this.llMain = llMain;
    this.menu = menu;
    this.nativeAdLayout = nativeAdLayout;
    this.pbProgressBar = pbProgressBar;
    this.pbTranslate = pbTranslate;
    this.searchContainer = searchContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInterfaceChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInterfaceChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never passed to inflate, which keeps its return value the layout root that bind
    // expects; addView then attaches by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_interface_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInterfaceChatViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it identifies the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.RlControls;
      RelativeLayout RlControls = ViewBindings.findChildViewById(rootView, id);
      if (RlControls == null) {
        break missingId;
      }

      // A layout without the banner fails here, after RlControls has already been found.
      id = R.id.applovin_banner;
      MaxAdView applovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (applovinBanner == null) {
        break missingId;
      }

      id = R.id.blank;
      LinearLayout blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_english_voice;
      ImageView ibEnglishVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibEnglishVoice == null) {
        break missingId;
      }

      id = R.id.ib_spanish_voice;
      ImageView ibSpanishVoice = ViewBindings.findChildViewById(rootView, id);
      if (ibSpanishVoice == null) {
        break missingId;
      }

      id = R.id.ivCircularLogo;
      ImageView ivCircularLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCircularLogo == null) {
        break missingId;
      }

      id = R.id.iv_english_flag;
      ImageView ivEnglishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishFlag == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_spanish_flag;
      ImageView ivSpanishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpanishFlag == null) {
        break missingId;
      }

      id = R.id.listFavorite;
      RecyclerView listFavorite = ViewBindings.findChildViewById(rootView, id);
      if (listFavorite == null) {
        break missingId;
      }

      id = R.id.llControls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // Ids are searched only below rootView, so the same native_ad_layout id used in another
      // layout does not interfere with this lookup.
      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.pbProgressBar;
      ProgressBar pbProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbProgressBar == null) {
        break missingId;
      }

      id = R.id.pbTranslate;
      ProgressBar pbTranslate = ViewBindings.findChildViewById(rootView, id);
      if (pbTranslate == null) {
        break missingId;
      }

      id = R.id.search_container;
      RelativeLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      // findChildViewById casts generically, so a view of another Toolbar class under this id
      // would fail with ClassCastException at this assignment, not with the missing-view message.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final step when every view is present; a root that is not a ConstraintLayout still throws
      // ClassCastException here, even after all twenty views were found.
      return new NewInterfaceChatViewBinding((ConstraintLayout) rootView, RlControls,
          applovinBanner, blank, ibBack, ibEnglishVoice, ibSpanishVoice, ivCircularLogo,
          ivEnglishFlag, ivSettings, ivSpanishFlag, listFavorite, llControls, llMain, menu,
          nativeAdLayout, pbProgressBar, pbTranslate, searchContainer, toolbar, tvTitle);
    }
    // Example: if every view through search_container is found but tvTitle is not, id is
    // R.id.tvTitle and the message carries the full name of that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
