/*
 * Binds the views of the exhibitor detail layout to typed fields so callers reach them without
 * doing their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order. Only when all of them are present does it
 * hand them to the private constructor; otherwise it throws, naming the first id it could not
 * find. The resulting object holds nothing but these final references, and getRoot returns the
 * scroll view at the top of the layout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardWithButtonInfoView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;
import com.dalnobex.event.utils.LollipopFixedWebView;
import com.dalnobex.event.utils.TextViewRichDrawable;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Instances are immutable holders. Every field is final and set once in the private constructor,
 * and the only path to that constructor is bind, so each public field refers to a view found under
 * the same root. Implementing ViewBinding lets code written against that interface call getRoot
 * without knowing this concrete class.
 */
public final class ContentExhibitorDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object as nestedScroll, because bind
   * casts the one root view for both.
   */
  @NonNull
  private final InteractiveNestedScrollView rootView;

  /**
   * Brands, brochures, members and products each have a container layout, a list layout, a
   * ProgressBar, a caption and a view-all text among the fields below. Brands, brochures and
   * members also have their own RecyclerView and error text, while recyclerView and textErrorMsg
   * carry no suffix.
   */
  @NonNull
  public final RelativeLayout brandsLayout;

  @NonNull
  public final RelativeLayout brochuresLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout exhibitorVideoLayout;

  @NonNull
  public final ConstraintLayout frameImagebg;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View headerContainer;

  /**
   * Typed as LollipopFixedWebView, so the layout must declare that class or a subclass under this
   * id. Any other class there makes the implicit cast in bind fail with ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView iframWebView;

  @NonNull
  public final AppCompatImageButton imgBrochures;

  @NonNull
  public final AppCompatImageView imgExhibitor;

  @NonNull
  public final AppCompatImageButton imgFavoriteExhibitor;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgPlayIcon;

  @NonNull
  public final CardWithButtonInfoView layoutAddToBag;

  @NonNull
  public final RelativeLayout layoutBrandsList;

  @NonNull
  public final RelativeLayout layoutBrochureList;

  @NonNull
  public final TextViewRichDrawable layoutDropBuisnessCard;

  @NonNull
  public final TextViewRichDrawable layoutLocation;

  @NonNull
  public final RelativeLayout layoutMembersList;

  @NonNull
  public final RelativeLayout layoutProductList;

  @NonNull
  public final TextViewRichDrawable layoutViewBrochures;

  @NonNull
  public final RelativeLayout membersLayout;

  /**
   * Same instance as rootView. bind does not look it up by id but casts the root, so writes
   * through either reference affect one view.
   */
  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final RelativeLayout productsLayout;

  @NonNull
  public final ProgressBar progressBrands;

  @NonNull
  public final ProgressBar progressBrochures;

  @NonNull
  public final ProgressBar progressMembers;

  @NonNull
  public final ProgressBar progressProducts;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewBrands;

  @NonNull
  public final RecyclerView recyclerViewBrochures;

  @NonNull
  public final RecyclerView recyclerViewMembers;

  @NonNull
  public final AppCompatTextView textBrandsCaption;

  @NonNull
  public final AppCompatTextView textBrochuresCaption;

  /**
   * Typed as CardWithButtonInfoView, the same custom class as layoutAddToBag, not as a text view.
   * bind resolves text_description to that type.
   */
  @NonNull
  public final CardWithButtonInfoView textDescription;

  @NonNull
  public final AppCompatTextView textErrorMsg;

  @NonNull
  public final AppCompatTextView textErrorMsgBrands;

  @NonNull
  public final AppCompatTextView textErrorMsgBrochures;

  @NonNull
  public final AppCompatTextView textErrorMsgMembers;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textProductCaption;

  @NonNull
  public final AppCompatTextView textVenue;

  @NonNull
  public final AppCompatTextView textViewAllBrands;

  @NonNull
  public final AppCompatTextView textViewAllBrochures;

  @NonNull
  public final AppCompatTextView textViewAllMembers;

  @NonNull
  public final AppCompatTextView textViewAllProducts;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final AppCompatTextView txtFlag;

  @NonNull
  public final TextViewRichDrawable txtSendMessage;

  /**
   * view1, view3 and view5, like viewAddToBag and viewMessage below, are typed as View, so any
   * class declared under these ids passes bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewAddToBag;

  @NonNull
  public final View viewMessage;

  /**
   * Both a VimeoPlayerView and a YouTubePlayerView are required, so the layout has to contain both
   * player views under their ids for bind to succeed.
   */
  @NonNull
  public final VimeoPlayerView vimeoPlayerView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Private, so instances come only from bind. It stores its arguments without checks and relies
   * on bind having rejected null for every one. The first argument and the nestedScroll argument
   * are the same object.
   */
  private ContentExhibitorDetailBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull RelativeLayout brandsLayout, @NonNull RelativeLayout brochuresLayout,
      @NonNull CardView cardView, @NonNull ConstraintLayout descLayout,
      @NonNull ConstraintLayout exhibitorVideoLayout, @NonNull ConstraintLayout frameImagebg,
      @NonNull View headerContainer, @NonNull LollipopFixedWebView iframWebView,
      @NonNull AppCompatImageButton imgBrochures, @NonNull AppCompatImageView imgExhibitor,
      @NonNull AppCompatImageButton imgFavoriteExhibitor, @NonNull AppCompatImageView imgFlag,
      @NonNull AppCompatImageView imgPlayIcon, @NonNull CardWithButtonInfoView layoutAddToBag,
      @NonNull RelativeLayout layoutBrandsList, @NonNull RelativeLayout layoutBrochureList,
      @NonNull TextViewRichDrawable layoutDropBuisnessCard,
      @NonNull TextViewRichDrawable layoutLocation, @NonNull RelativeLayout layoutMembersList,
      @NonNull RelativeLayout layoutProductList, @NonNull TextViewRichDrawable layoutViewBrochures,
      @NonNull RelativeLayout membersLayout, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull LinearLayout nestedScrollLayout, @NonNull RelativeLayout productsLayout,
      @NonNull ProgressBar progressBrands, @NonNull ProgressBar progressBrochures,
      @NonNull ProgressBar progressMembers, @NonNull ProgressBar progressProducts,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewBrands,
      @NonNull RecyclerView recyclerViewBrochures, @NonNull RecyclerView recyclerViewMembers,
      @NonNull AppCompatTextView textBrandsCaption, @NonNull AppCompatTextView textBrochuresCaption,
      @NonNull CardWithButtonInfoView textDescription, @NonNull AppCompatTextView textErrorMsg,
      @NonNull AppCompatTextView textErrorMsgBrands,
      @NonNull AppCompatTextView textErrorMsgBrochures,
      @NonNull AppCompatTextView textErrorMsgMembers, @NonNull AppCompatTextView textMembersCaption,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textProductCaption,
      @NonNull AppCompatTextView textVenue, @NonNull AppCompatTextView textViewAllBrands,
      @NonNull AppCompatTextView textViewAllBrochures,
      @NonNull AppCompatTextView textViewAllMembers,
      @NonNull AppCompatTextView textViewAllProducts, @NonNull AppCompatImageView thumbnailView,
      @NonNull AppCompatTextView txtFlag, @NonNull TextViewRichDrawable txtSendMessage,
      @NonNull View view1, @NonNull View view3, @NonNull View view5, @NonNull View viewAddToBag,
      @NonNull View viewMessage, @NonNull VimeoPlayerView vimeoPlayerView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.brandsLayout = brandsLayout;
    this.brochuresLayout = brochuresLayout;
    this.cardView = cardView;
    this.descLayout = descLayout;
    this.exhibitorVideoLayout = exhibitorVideoLayout;
    this.frameImagebg = frameImagebg;
    this.headerContainer = headerContainer;
    this.iframWebView = iframWebView;
    this.imgBrochures = imgBrochures;
    this.imgExhibitor = imgExhibitor;
    this.imgFavoriteExhibitor = imgFavoriteExhibitor;
    this.imgFlag = imgFlag;
    this.imgPlayIcon = imgPlayIcon;
    this.layoutAddToBag = layoutAddToBag;
    this.layoutBrandsList = layoutBrandsList;
    this.layoutBrochureList = layoutBrochureList;
    this.layoutDropBuisnessCard = layoutDropBuisnessCard;
    this.layoutLocation = layoutLocation;
    this.layoutMembersList = layoutMembersList;
    this.layoutProductList = layoutProductList;
    this.layoutViewBrochures = layoutViewBrochures;
    this.membersLayout = membersLayout;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.productsLayout = productsLayout;
    this.progressBrands = progressBrands;
    this.progressBrochures = progressBrochures;
    this.progressMembers = progressMembers;
    this.progressProducts = progressProducts;
    this.recyclerView = recyclerView;
    this.recyclerViewBrands = recyclerViewBrands;
    this.recyclerViewBrochures = recyclerViewBrochures;
    this.recyclerViewMembers = recyclerViewMembers;
    this.textBrandsCaption = textBrandsCaption;
    this.textBrochuresCaption = textBrochuresCaption;
    this.textDescription = textDescription;
    this.textErrorMsg = textErrorMsg;
    this.textErrorMsgBrands = textErrorMsgBrands;
    this.textErrorMsgBrochures = textErrorMsgBrochures;
    this.textErrorMsgMembers = textErrorMsgMembers;
    this.textMembersCaption = textMembersCaption;
    this.textName = textName;
    this.textProductCaption = textProductCaption;
    this.textVenue = textVenue;
    this.textViewAllBrands = textViewAllBrands;
    this.textViewAllBrochures = textViewAllBrochures;
    this.textViewAllMembers = textViewAllMembers;
    this.textViewAllProducts = textViewAllProducts;
    this.thumbnailView = thumbnailView;
    this.txtFlag = txtFlag;
    this.txtSendMessage = txtSendMessage;
    this.view1 = view1;
    this.view3 = view3;
    this.view5 = view5;
    this.viewAddToBag = viewAddToBag;
    this.viewMessage = viewMessage;
    this.vimeoPlayerView = vimeoPlayerView;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Returns the covariant type InteractiveNestedScrollView rather than View, so callers can use
   * its own methods without a cast. The result is the layout's root and also the object held in
   * nestedScroll.
   */
  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, and the new root is returned detached. With no
   * parent, the inflater has no ViewGroup from which to generate layout params for the root.
   */
  @NonNull
  public static ContentExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, inflation uses it only to build the root's layout params. Attachment
   * happens afterwards and only if attachToParent is true, in which case parent must not be null
   * because addView is called on it.
   */
  @NonNull
  public static ContentExhibitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. LayoutInflater returns the parent
    // instead when asked to attach, and bind needs the root itself to search its children.
    View root = inflater.inflate(R.layout.content_exhibitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view exception leaves the root already attached to
    // parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from brands_layout to youtube_player_view, and the method is
   * all-or-nothing: it returns a binding only after every lookup succeeds, so callers never see a
   * partly filled one. A view whose class does not match the declared type fails with
   * ClassCastException at its assignment instead of reaching the missing-id path.
   */
  @NonNull
  public static ContentExhibitorDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported after the block.
    int id;
    // The labeled block is the exit for every failed lookup. break missingId jumps past the return
    // to the code below, where id still holds the identifier of the lookup that failed, so no flag
    // or list of missing ids is needed.
    missingId: {
      // Worked trace: suppose brands_layout and brochures_layout are found but card_view is
      // absent. Then id is R.id.card_view when the break happens and the later lookups never run.
      // The exception names card_view even if other ids are also absent.
      id = R.id.brands_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these ids
      // must belong to views below the root.
      RelativeLayout brandsLayout = ViewBindings.findChildViewById(rootView, id);
      if (brandsLayout == null) {
        break missingId;
      }

      id = R.id.brochures_layout;
      RelativeLayout brochuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (brochuresLayout == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.exhibitor_video_layout;
      ConstraintLayout exhibitorVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (exhibitorVideoLayout == null) {
        break missingId;
      }

      id = R.id.frame_imagebg;
      ConstraintLayout frameImagebg = ViewBindings.findChildViewById(rootView, id);
      if (frameImagebg == null) {
        break missingId;
      }

      id = R.id.header_container;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iframWebView;
      LollipopFixedWebView iframWebView = ViewBindings.findChildViewById(rootView, id);
      if (iframWebView == null) {
        break missingId;
      }

      id = R.id.imgBrochures;
      AppCompatImageButton imgBrochures = ViewBindings.findChildViewById(rootView, id);
      if (imgBrochures == null) {
        break missingId;
      }

      id = R.id.img_exhibitor;
      AppCompatImageView imgExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgExhibitor == null) {
        break missingId;
      }

      id = R.id.imgFavoriteExhibitor;
      AppCompatImageButton imgFavoriteExhibitor = ViewBindings.findChildViewById(rootView, id);
      if (imgFavoriteExhibitor == null) {
        break missingId;
      }

      id = R.id.img_flag;
      AppCompatImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_play_icon;
      AppCompatImageView imgPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayIcon == null) {
        break missingId;
      }

      id = R.id.layoutAddToBag;
      CardWithButtonInfoView layoutAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddToBag == null) {
        break missingId;
      }

      id = R.id.layout_brands_list;
      RelativeLayout layoutBrandsList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandsList == null) {
        break missingId;
      }

      id = R.id.layout_brochure_list;
      RelativeLayout layoutBrochureList = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrochureList == null) {
        break missingId;
      }

      id = R.id.layout_drop_buisness_card;
      TextViewRichDrawable layoutDropBuisnessCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropBuisnessCard == null) {
        break missingId;
      }

      id = R.id.layout_location;
      TextViewRichDrawable layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_members_list;
      RelativeLayout layoutMembersList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMembersList == null) {
        break missingId;
      }

      id = R.id.layout_product_list;
      RelativeLayout layoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductList == null) {
        break missingId;
      }

      id = R.id.layout_view_brochures;
      TextViewRichDrawable layoutViewBrochures = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBrochures == null) {
        break missingId;
      }

      id = R.id.members_layout;
      RelativeLayout membersLayout = ViewBindings.findChildViewById(rootView, id);
      if (membersLayout == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, because findChildViewById skips the root
      // view. If the layout root is not an InteractiveNestedScrollView, this throws
      // ClassCastException and no later lookup runs.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      // Lookups resume after the cast. id still holds members_layout from the last lookup and is
      // reassigned here before the next possible break, so the reported name stays accurate.
      id = R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = R.id.products_layout;
      RelativeLayout productsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsLayout == null) {
        break missingId;
      }

      id = R.id.progress_brands;
      ProgressBar progressBrands = ViewBindings.findChildViewById(rootView, id);
      if (progressBrands == null) {
        break missingId;
      }

      id = R.id.progress_brochures;
      ProgressBar progressBrochures = ViewBindings.findChildViewById(rootView, id);
      if (progressBrochures == null) {
        break missingId;
      }

      id = R.id.progress_members;
      ProgressBar progressMembers = ViewBindings.findChildViewById(rootView, id);
      if (progressMembers == null) {
        break missingId;
      }

      id = R.id.progress_products;
      ProgressBar progressProducts = ViewBindings.findChildViewById(rootView, id);
      if (progressProducts == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_brands;
      RecyclerView recyclerViewBrands = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrands == null) {
        break missingId;
      }

      id = R.id.recycler_view_brochures;
      RecyclerView recyclerViewBrochures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBrochures == null) {
        break missingId;
      }

      id = R.id.recycler_view_members;
      RecyclerView recyclerViewMembers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMembers == null) {
        break missingId;
      }

      id = R.id.text_brands_caption;
      AppCompatTextView textBrandsCaption = ViewBindings.findChildViewById(rootView, id);
      if (textBrandsCaption == null) {
        break missingId;
      }

      id = R.id.text_brochures_caption;
      AppCompatTextView textBrochuresCaption = ViewBindings.findChildViewById(rootView, id);
      if (textBrochuresCaption == null) {
        break missingId;
      }

      // text_description resolves to CardWithButtonInfoView. If the layout declares another class
      // for it, the cast in this assignment fails instead of yielding null.
      id = R.id.text_description;
      CardWithButtonInfoView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_error_msg;
      AppCompatTextView textErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsg == null) {
        break missingId;
      }

      id = R.id.text_error_msg_brands;
      AppCompatTextView textErrorMsgBrands = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsgBrands == null) {
        break missingId;
      }

      id = R.id.text_error_msg_brochures;
      AppCompatTextView textErrorMsgBrochures = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsgBrochures == null) {
        break missingId;
      }

      id = R.id.text_error_msg_members;
      AppCompatTextView textErrorMsgMembers = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMsgMembers == null) {
        break missingId;
      }

      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = ViewBindings.findChildViewById(rootView, id);
      if (textMembersCaption == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_product_caption;
      AppCompatTextView textProductCaption = ViewBindings.findChildViewById(rootView, id);
      if (textProductCaption == null) {
        break missingId;
      }

      id = R.id.text_venue;
      AppCompatTextView textVenue = ViewBindings.findChildViewById(rootView, id);
      if (textVenue == null) {
        break missingId;
      }

      id = R.id.text_view_all_brands;
      AppCompatTextView textViewAllBrands = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllBrands == null) {
        break missingId;
      }

      id = R.id.text_view_all_brochures;
      AppCompatTextView textViewAllBrochures = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllBrochures == null) {
        break missingId;
      }

      id = R.id.text_view_all_members;
      AppCompatTextView textViewAllMembers = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllMembers == null) {
        break missingId;
      }

      id = R.id.text_view_all_products;
      AppCompatTextView textViewAllProducts = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllProducts == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      AppCompatImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.txt_flag;
      AppCompatTextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      id = R.id.txt_send_message;
      TextViewRichDrawable txtSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtSendMessage == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.viewAddToBag;
      View viewAddToBag = ViewBindings.findChildViewById(rootView, id);
      if (viewAddToBag == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage == null) {
        break missingId;
      }

      id = R.id.vimeoPlayerView;
      VimeoPlayerView vimeoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerView == null) {
        break missingId;
      }

      // Last lookup. If it fails, id is youtube_player_view and every earlier view was found. If
      // it succeeds, control falls through to the return and the label's exit path is not taken.
      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast rootView and nestedScroll are passed as two arguments but refer to one object, so
      // the binding's root and its nestedScroll field are identical. Argument order must match the
      // constructor's parameter list exactly, since many neighbouring parameters share a type and
      // a swap between them would still compile.
      return new ContentExhibitorDetailBinding((InteractiveNestedScrollView) rootView, brandsLayout,
          brochuresLayout, cardView, descLayout, exhibitorVideoLayout, frameImagebg,
          headerContainer, iframWebView, imgBrochures, imgExhibitor, imgFavoriteExhibitor, imgFlag,
          imgPlayIcon, layoutAddToBag, layoutBrandsList, layoutBrochureList,
          layoutDropBuisnessCard, layoutLocation, layoutMembersList, layoutProductList,
          layoutViewBrochures, membersLayout, nestedScroll, nestedScrollLayout, productsLayout,
          progressBrands, progressBrochures, progressMembers, progressProducts, recyclerView,
          recyclerViewBrands, recyclerViewBrochures, recyclerViewMembers, textBrandsCaption,
          textBrochuresCaption, textDescription, textErrorMsg, textErrorMsgBrands,
          textErrorMsgBrochures, textErrorMsgMembers, textMembersCaption, textName,
          textProductCaption, textVenue, textViewAllBrands, textViewAllBrochures,
          textViewAllMembers, textViewAllProducts, thumbnailView, txtFlag, txtSendMessage, view1,
          view3, view5, viewAddToBag, viewMessage, vimeoPlayerView, youtubePlayerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in the
    // form package:type/entry, which in the trace above would end in id/card_view. That name is
    // more useful in a crash report than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, so
    // callers that want to handle a missing view have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
