/*
 * Binds the views of the new_interface_design layout to typed fields so callers can reach them
 * without looking up IDs by hand. The inflate overloads build the view tree and then hand its root
 * to bind. bind looks up each required child ID in a fixed order and stops at the first ID it
 * cannot find. That missing ID is turned into a readable resource name and thrown as a
 * NullPointerException. A finished binding only holds references into the tree it was built from
 * and keeps no other state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.norlania.indonasianenglishtranslator.R;

/**
 * Once constructed, the binding holds a non-null reference for every view it exposes, because bind
 * returns an instance only after every lookup has succeeded.
 */
public final class NewInterfaceDesignBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot so that the ViewBinding contract
   * returns the concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Ad view from the AppLovin MAX SDK, found by the applovin_banner ID like any other child view.
   */
  @NonNull
  public final MaxAdView applovinBanner;

  @NonNull
  public final LinearLayout bannerContainer;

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
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Typed as LinearLayout, so callers get the layout container stored under this ID and no other
   * widget type.
   */
  @NonNull
  public final LinearLayout pbTranslate;

  /**
   * Holds a nested binding for the toolbar's own children, not the toolbar view itself; the view
   * is reached through this binding's root.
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
   * Private, so instances come only from bind, which is what guarantees that every argument is
   * non-null.
   */
  private NewInterfaceDesignBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxAdView applovinBanner, @NonNull LinearLayout bannerContainer,
      @NonNull FrameLayout container, @NonNull Button english, @NonNull EditText etInput,
      @NonNull ImageView ibEnglishVoice, @NonNull ImageView ibSpanishVoice,
      @NonNull ImageView ivAddFavInput, @NonNull ImageView ivCopyInput,
      @NonNull ImageView ivCopyOutput, @NonNull ImageView ivEnglishFlag,
      @NonNull ImageView ivEraseInput, @NonNull ImageView ivEraseOutput,
      @NonNull ImageView ivHideKeyboard, @NonNull ImageView ivLeftArrow, @NonNull ImageView ivMic,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivShareFacebook,
      @NonNull ImageView ivShareNew, @NonNull ImageView ivShareTwitter,
      @NonNull ImageView ivShareWhatsApp, @NonNull ImageView ivSpanishFlag,
      @NonNull ImageView ivSpeakInput, @NonNull LinearLayout llMain, @NonNull LinearLayout llSpeak,
      @NonNull LinearLayout llToolbar, @NonNull LinearLayout pbTranslate,
      @NonNull CustomToolbarNewBinding toolbar, @NonNull Button turk, @NonNull TextView tvOutput,
      @NonNull TextView tvSpeakResult) {
    // Plain reference assignments; the views stay owned by the inflated tree, and the binding is
    // only a set of shortcuts into it.
    this.rootView = rootView;
    this.applovinBanner = applovinBanner;
    this.bannerContainer = bannerContainer;
    this.container = container;
    this.english = english;
    this.etInput = etInput;
    this.ibEnglishVoice = ibEnglishVoice;
    this.ibSpanishVoice = ibSpanishVoice;
    this.ivAddFavInput = ivAddFavInput;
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
    this.llMain = llMain;
    this.llSpeak = llSpeak;
    this.llToolbar = llToolbar;
    this.pbTranslate = pbTranslate;
    this.toolbar = toolbar;
    this.turk = turk;
    this.tvOutput = tvOutput;
    this.tvSpeakResult = tvSpeakResult;
  }

  /**
   * Returns the same RelativeLayout that bind received, so an activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until the
   * caller attaches it somewhere.
   */
  @NonNull
  public static NewInterfaceDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static NewInterfaceDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so inflation and attachment stay separate steps,
    // while the parent, if given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.new_interface_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure is thrown with the root already added
    // to the parent.
    return bind(root);
  }

  /**
   * Requires a view tree that contains every ID listed below; any tree that lacks one of them
   * throws instead of returning a partial binding.
   */
  @NonNull
  public static NewInterfaceDesignBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below, and falling through
    // to the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.applovin_banner;
      // Searches the descendants of rootView for the ID, and yields null when no descendant has
      // it.
      MaxAdView applovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (applovinBanner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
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

      id = R.id.pbTranslate;
      LinearLayout pbTranslate = ViewBindings.findChildViewById(rootView, id);
      if (pbTranslate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the ID marks an included layout whose children are bound
      // separately.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Runs only after the toolbar view is known to exist, so the nested bind is never handed
      // null.
      CustomToolbarNewBinding toolbar = CustomToolbarNewBinding.bind(toolbarView);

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

      // The cast assumes the root of the layout is a RelativeLayout; a different root type fails
      // here with a ClassCastException after every lookup has passed.
      return new NewInterfaceDesignBinding((RelativeLayout) rootView, applovinBanner,
          bannerContainer, container, english, etInput, ibEnglishVoice, ibSpanishVoice,
          ivAddFavInput, ivCopyInput, ivCopyOutput, ivEnglishFlag, ivEraseInput, ivEraseOutput,
          ivHideKeyboard, ivLeftArrow, ivMic, ivRightArrow, ivShareFacebook, ivShareNew,
          ivShareTwitter, ivShareWhatsApp, ivSpanishFlag, ivSpeakInput, llMain, llSpeak, llToolbar,
          pbTranslate, toolbar, turk, tvOutput, tvSpeakResult);
    }
    // Reached only through a break; getResourceName gives the full name, for example
    // "package:id/etInput" when the input field is absent, which is clearer than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException to signal that a required view was null, with the resource
    // name appended to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
