/*
 * Wraps the view tree of the new_interface_material layout in one object whose final fields hold
 * direct references to each required child view, so callers reach those views without repeated
 * lookups. Both inflate overloads inflate that layout and hand the resulting root to bind. bind
 * finds every child by id and stops at the first one that is absent; only when all are present
 * does it call the private constructor. The view found under the toolbar id is passed to
 * CustomToolbarNewBinding.bind, so that field holds a nested binding rather than a view. getRoot
 * returns the same root view that bind received.
 */
package com.norlania.indonasianenglishtranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.norlania.indonasianenglishtranslator.R;

public final class NewInterfaceMaterialBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; it is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once by the private constructor. Only bind calls that
   * constructor, and only after every lookup returned non-null, so no field is null on a returned
   * object.
   */
  @NonNull
  public final MaxAdView applovinBanner;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button english;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ibEnglishVoice;

  @NonNull
  public final ImageView ibSpanishVoice;

  @NonNull
  public final ImageView ivAddFavInput;

  @NonNull
  public final ImageView ivCameraNew;

  @NonNull
  public final ImageView ivCopyInput;

  @NonNull
  public final ImageView ivCopyOutput;

  @NonNull
  public final ImageView ivEnglishFlag;

  @NonNull
  public final ImageView ivEraseInput;

  @NonNull
  public final ImageView ivEraseOutput;

  @NonNull
  public final ImageView ivHideKeyboard;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivShareFacebook;

  @NonNull
  public final ImageView ivShareNew;

  @NonNull
  public final ImageView ivShareTwitter;

  @NonNull
  public final ImageView ivShareWhatsApp;

  @NonNull
  public final ImageView ivSpanishFlag;

  @NonNull
  public final ImageView ivSpeakInput;

  @NonNull
  public final ImageView ivZoom;

  @NonNull
  public final LinearLayout llCameraNew;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final LinearLayout llVoiceTrans;

  @NonNull
  public final ProgressBar pbTranslate;

  /**
   * Holds the nested binding built from the view found under R.id.toolbar, not that view itself,
   * so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final CustomToolbarNewBinding toolbar;

  @NonNull
  public final Button turk;

  @NonNull
  public final TextView tvOutput;

  @NonNull
  public final TextView tvSpeakResult;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has been found. Parameters follow the field order and the argument order of the call
   * at the end of bind.
   */
  private NewInterfaceMaterialBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxAdView applovinBanner, @NonNull LinearLayout bannerContainer,
      @NonNull ImageView chatIcon, @NonNull FrameLayout container, @NonNull Button english,
      @NonNull EditText etInput, @NonNull ImageView ibEnglishVoice,
      @NonNull ImageView ibSpanishVoice, @NonNull ImageView ivAddFavInput,
      @NonNull ImageView ivCameraNew, @NonNull ImageView ivCopyInput,
      @NonNull ImageView ivCopyOutput, @NonNull ImageView ivEnglishFlag,
      @NonNull ImageView ivEraseInput, @NonNull ImageView ivEraseOutput,
      @NonNull ImageView ivHideKeyboard, @NonNull ImageView ivLeftArrow, @NonNull ImageView ivMic,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivShareFacebook,
      @NonNull ImageView ivShareNew, @NonNull ImageView ivShareTwitter,
      @NonNull ImageView ivShareWhatsApp, @NonNull ImageView ivSpanishFlag,
      @NonNull ImageView ivSpeakInput, @NonNull ImageView ivZoom,
      @NonNull LinearLayout llCameraNew, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSpeak, @NonNull LinearLayout llToolbar,
      @NonNull LinearLayout llVoiceTrans, @NonNull ProgressBar pbTranslate,
      @NonNull CustomToolbarNewBinding toolbar, @NonNull Button turk, @NonNull TextView tvOutput,
      @NonNull TextView tvSpeakResult) {
    this.rootView = rootView;
    this.applovinBanner = applovinBanner;
    this.bannerContainer = bannerContainer;
    this.chatIcon = chatIcon;
    this.container = container;
    this.english = english;
    this.etInput = etInput;
    this.ibEnglishVoice = ibEnglishVoice;
    this.ibSpanishVoice = ibSpanishVoice;
    this.ivAddFavInput = ivAddFavInput;
    this.ivCameraNew = ivCameraNew;
    this.ivCopyInput = ivCopyInput;
    this.ivCopyOutput = ivCopyOutput;
    this.ivEnglishFlag = ivEnglishFlag;
    this.ivEraseInput = ivEraseInput;
    this.ivEraseOutput = ivEraseOutput;
    this.ivHideKeyboard = ivHideKeyboard;
    this.ivLeftArrow = ivLeftArrow;
    this.ivMic = ivMic;
    this.ivRightArrow = ivRightArrow;
    this.ivShareFacebook = ivShareFacebook;
    this.ivShareNew = ivShareNew;
    this.ivShareTwitter = ivShareTwitter;
    this.ivShareWhatsApp = ivShareWhatsApp;
    this.ivSpanishFlag = ivSpanishFlag;
    this.ivSpeakInput = ivSpeakInput;
    this.ivZoom = ivZoom;
    this.llCameraNew = llCameraNew;
    this.llMain = llMain;
    this.llSpeak = llSpeak;
    this.llToolbar = llToolbar;
    this.llVoiceTrans = llVoiceTrans;
    this.pbTranslate = pbTranslate;
    this.toolbar = toolbar;
    this.turk = turk;
    this.tvOutput = tvOutput;
    this.tvSpeakResult = tvSpeakResult;
  }

  /**
   * Returns the exact view handed to bind. For the inflate overloads this is the freshly inflated
   * layout root, which is attached to parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is not attached
   * to any hierarchy.
   */
  @NonNull
  public static NewInterfaceMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it. With attachToParent false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static NewInterfaceMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than parent.
    // A non-null parent still lets the inflater build layout params for the root from its XML
    // attributes.
    View root = inflater.inflate(R.layout.new_interface_material, parent, false);
    // Attaching is done by hand after inflation, so root keeps pointing at the layout root whether
    // or not it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   * rootView must also be a RelativeLayout, or the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static NewInterfaceMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id into id before searching. When a break leaves this block, id
    // therefore names exactly the view that was not found, and the code after the block can report
    // it.
    missingId: {
      id = R.id.applovin_banner;
      // The lookup's result type is inferred from this assignment. A view with this id but a
      // different class throws ClassCastException here instead of taking the missing-id path.
      MaxAdView applovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (applovinBanner == null) {
        break missingId;
      }

      // Example: if the tree has applovin_banner but no banner_container, the first check passes
      // and id becomes R.id.banner_container. That lookup returns null, and the exception names
      // banner_container.
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.english;
      Button english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.ivAddFavInput;
      ImageView ivAddFavInput = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavInput == null) {
        break missingId;
      }

      id = R.id.ivCameraNew;
      ImageView ivCameraNew = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraNew == null) {
        break missingId;
      }

      id = R.id.ivCopyInput;
      ImageView ivCopyInput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInput == null) {
        break missingId;
      }

      id = R.id.ivCopyOutput;
      ImageView ivCopyOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyOutput == null) {
        break missingId;
      }

      id = R.id.ivEnglishFlag;
      ImageView ivEnglishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivEnglishFlag == null) {
        break missingId;
      }

      id = R.id.ivEraseInput;
      ImageView ivEraseInput = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseInput == null) {
        break missingId;
      }

      id = R.id.ivEraseOutput;
      ImageView ivEraseOutput = ViewBindings.findChildViewById(rootView, id);
      if (ivEraseOutput == null) {
        break missingId;
      }

      id = R.id.ivHideKeyboard;
      ImageView ivHideKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivHideKeyboard == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivMic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivShareFacebook;
      ImageView ivShareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFacebook == null) {
        break missingId;
      }

      id = R.id.ivShareNew;
      ImageView ivShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNew == null) {
        break missingId;
      }

      id = R.id.ivShareTwitter;
      ImageView ivShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (ivShareTwitter == null) {
        break missingId;
      }

      id = R.id.ivShareWhatsApp;
      ImageView ivShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivSpanishFlag;
      ImageView ivSpanishFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSpanishFlag == null) {
        break missingId;
      }

      id = R.id.ivSpeakInput;
      ImageView ivSpeakInput = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakInput == null) {
        break missingId;
      }

      id = R.id.ivZoom;
      ImageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.llCameraNew;
      LinearLayout llCameraNew = ViewBindings.findChildViewById(rootView, id);
      if (llCameraNew == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSpeak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.llVoiceTrans;
      LinearLayout llVoiceTrans = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceTrans == null) {
        break missingId;
      }

      id = R.id.pbTranslate;
      ProgressBar pbTranslate = ViewBindings.findChildViewById(rootView, id);
      if (pbTranslate == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only passed on to CustomToolbarNewBinding.bind and
      // is not stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so it never receives a null view.
      // Anything it does with its own children happens before turk and the later views are looked
      // up.
      CustomToolbarNewBinding binding_toolbar = CustomToolbarNewBinding.bind(toolbar);

      id = R.id.turk;
      Button turk = ViewBindings.findChildViewById(rootView, id);
      if (turk == null) {
        break missingId;
      }

      id = R.id.tvOutput;
      TextView tvOutput = ViewBindings.findChildViewById(rootView, id);
      if (tvOutput == null) {
        break missingId;
      }

      id = R.id.tvSpeakResult;
      TextView tvSpeakResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakResult == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Argument order must match the constructor, since
      // many neighbouring parameters share a type and a swapped pair would still compile.
      return new NewInterfaceMaterialBinding((RelativeLayout) rootView, applovinBanner,
          bannerContainer, chatIcon, container, english, etInput, ibEnglishVoice, ibSpanishVoice,
          ivAddFavInput, ivCameraNew, ivCopyInput, ivCopyOutput, ivEnglishFlag, ivEraseInput,
          ivEraseOutput, ivHideKeyboard, ivLeftArrow, ivMic, ivRightArrow, ivShareFacebook,
          ivShareNew, ivShareTwitter, ivShareWhatsApp, ivSpanishFlag, ivSpeakInput, ivZoom,
          llCameraNew, llMain, llSpeak, llToolbar, llVoiceTrans, pbTranslate, binding_toolbar, turk,
          tvOutput, tvSpeakResult);
    }
    // Converts the numeric id left by the failing lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A tree that lacks a required id fails at bind time with that id's name, rather than later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
