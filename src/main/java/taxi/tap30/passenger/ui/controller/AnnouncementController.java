/*
 * Shows a full-page announcement built from a FullPageItem carried in the controller's Bundle. The
 * FullPageItem constructor encodes the item with Companion.toBundle. The Bundle constructor
 * decodes it lazily through FullPageItemProvider, so a malformed Bundle fails on first access, not
 * during construction. Once the view exists, bindContent fills the banner, title and scrollable
 * body and shows the more-info button only when the item has a link; button taps go to the
 * presenter. The lifecycle overrides forward to PresenterDelegate: initialize when the view is
 * created, attach and detach with the view, and destroy when the controller is destroyed.
 */
package taxi.tap30.passenger.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.announcement.AnnouncementComponent;
import app.announcement.AnnouncementComponentBuilder;
import app.announcement.AnnouncementPresenter;
import app.announcement.PresenterDelegate;
import app.arch.component.ScopedComponentProvider;
import app.navigation.NavigationKt;
import app.ui.base.BaseController;
import app.util.ViewExtensionsKt;

import butterknife.BindView;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import taxi.tap30.passenger.domain.entity.FullPageItem;
import taxi.tap30.passenger.domain.entity.FullPageLink;
import taxi.tap30.passenger.play.R;

public final class AnnouncementController extends BaseController<AnnouncementComponent>
  implements AnnouncementPresenter.AnnouncementView {
  /**
   * The bound view fields below are assigned by AnnouncementController_ViewBinding and set back to
   * null by its unbind; each getter throws while its field is null.
   */
  @BindView(R.id.tv_title)
  public TextView titleTv;

  @BindView(R.id.tv_body)
  public TextView bodyTv;

  @BindView(R.id.btn_more_info)
  public Button moreInfoBtn;

  @BindView(R.id.gl_text_view)
  public Guideline textViewsGuideLine;

  @BindView(R.id.iv_banner)
  public ImageView bannerIv;

  @BindView(R.id.btn_got_it)
  public Button gotItBtn;

  public AnnouncementPresenter presenter;
  /**
   * Wraps a FullPageItemProvider over the constructor Bundle; the item is decoded on the first
   * getFullPageItem call and that same instance is reused afterwards.
   */
  private final Lazy fullPageItemLazy;
  private final int layoutResId;

  // Drives the presenter through this controller's lifecycle.
  PresenterDelegate presenterDelegate = new PresenterDelegate();
  /**
   * Handed to presenterDelegate.initialize in onCreateView, together with this controller.
   */
  Provider<AnnouncementPresenter> presenterProvider = null;

  /**
   * Encodes the item into a Bundle so that both constructors end with the Bundle form passed to
   * the base class.
   */
  public AnnouncementController(FullPageItem fullPageItem) {
    this(Companion.toBundle(fullPageItem));
  }

  public AnnouncementController(Bundle bundle) {
    super(bundle);
    this.layoutResId = R.layout.controller_fullpage_announcement;
    // Nothing is decoded here; a Bundle missing id, title, image or body only throws once
    // bindContent or a click handler first reads the item.
    this.fullPageItemLazy = LazyKt.lazy(new FullPageItemProvider(bundle));
  }

  /**
   * Removes only this controller from the router, leaving whatever was below it on top.
   */
  public void navigateToHome() {
    getRouter().popController(this);
  }

  /**
   * Throws UninitializedPropertyAccessException rather than returning null when no presenter has
   * been assigned.
   */
  public final AnnouncementPresenter getPresenter() {
    AnnouncementPresenter announcementPresenter = this.presenter;
    if (announcementPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return announcementPresenter;
  }

  public final void setPresenter(AnnouncementPresenter announcementPresenter) {
    Intrinsics.checkParameterIsNotNull(announcementPresenter, "<set-?>");
    this.presenter = announcementPresenter;
  }

  public int getLayoutId() {
    return this.layoutResId;
  }

  /**
   * Builds the component from the host activity and throws NullPointerException when the
   * controller has no activity.
   */
  public ScopedComponentProvider<AnnouncementComponent, ?> getComponentBuilder() {
    Activity activity = getActivity();
    if (activity == null) {
      Intrinsics.throwNpe();
    }
    return new AnnouncementComponentBuilder((Context) activity);
  }

  /**
   * Rejects a null component, then lets it fill this controller's injectable members.
   */
  public void injectDependencies(AnnouncementComponent component) {
    Intrinsics.checkParameterIsNotNull(component, "component");
    component.inject(this);
  }

  public void onViewCreated(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    // bindContent runs after the base call, and every view field it reads must already be non-null
    // at that point or it throws.
    super.onViewCreated(view);
    bindContent();
  }

  private final void bindContent() {
    // Shows the loading-background drawable while the item's image loads into the banner.
    ViewExtensionsKt.loadImage(this.bannerIv, getFullPageItem().getImage(), R.drawable.ui_smart_button_loading_bg);
    TextView textView = this.titleTv;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("titleTv");
    }
    textView.setText(getFullPageItem().getTitle());
    TextView textView2 = this.bodyTv;
    if (textView2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bodyTv");
    }
    textView2.setText(getFullPageItem().getBody());
    TextView textView3 = this.bodyTv;
    if (textView3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bodyTv");
    }
    // Lets a body longer than its TextView scroll inside the view.
    textView3.setMovementMethod(new ScrollingMovementMethod());
    FullPageItem fullPageItem = getFullPageItem();
    // Keeps the item only when it has a link; a null result takes the else branch, which leaves
    // the more-info button untouched and moves the guideline instead.
    FullPageItem fullPageItem2 = fullPageItem.getLink() != null ? fullPageItem : null;
    if (fullPageItem2 != null) {
      Button button = this.moreInfoBtn;
      if (button == null) {
        Intrinsics.throwUninitializedPropertyAccessException("moreInfoBtn");
      }
      button.setVisibility(View.VISIBLE);
      Button button2 = this.moreInfoBtn;
      if (button2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("moreInfoBtn");
      }
      FullPageLink link = fullPageItem2.getLink();
      // The link title serves both as the visible label and as the accessibility content
      // description.
      button2.setText(link != null ? link.getTitle() : null);
      Button button3 = this.moreInfoBtn;
      if (button3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("moreInfoBtn");
      }
      FullPageLink link2 = fullPageItem2.getLink();
      button3.setContentDescription(link2 != null ? link2.getTitle() : null);
      Button button4 = this.moreInfoBtn;
      if (button4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("moreInfoBtn");
      }
      // A tap hands the whole item, not just its URL, to the presenter's moreInfoIsClicked.
      button4.setOnClickListener(new View.OnClickListener() {
        @Override public final void onClick(View view) {
          AnnouncementController.this.getPresenter().moreInfoIsClicked(AnnouncementController.this.getFullPageItem());
        }
      });
    } else {
      // With no link, the text guideline is placed at 0.85 of the parent.
      Guideline guideline = this.textViewsGuideLine;
      if (guideline == null) {
        Intrinsics.throwUninitializedPropertyAccessException("textViewsGuideLine");
      }
      guideline.setGuidelinePercent(0.85f);
    }
    // Got-it is wired in both branches, so the screen can always be left through the presenter's
    // navigateToHomePage.
    Button button5 = this.gotItBtn;
    if (button5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gotItBtn");
    }
    button5.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View view) {
        AnnouncementController.this.getPresenter().navigateToHomePage();
      }
    });
  }

  /**
   * Any Throwable from opening the URL is swallowed, and the presenter is sent to the home page
   * instead, so a bad link still leaves the screen.
   */
  public void navigateToLink(String link) {
    Intrinsics.checkParameterIsNotNull(link, "link");
    try {
      NavigationKt.openUrl(this, link);
    } catch (Throwable unused) {
      AnnouncementPresenter announcementPresenter = this.presenter;
      if (announcementPresenter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }
      announcementPresenter.navigateToHomePage();
    }
  }

  /**
   * The first call decodes the Bundle; later calls return the cached item.
   */
  private final FullPageItem getFullPageItem() {
    return (FullPageItem) this.fullPageItemLazy.getValue();
  }

  /**
   * The base attach runs first, and the delegate gets the view afterwards; onDetach reverses this
   * order, so the delegate holds the view only while it is attached.
   */
  @Override
  protected void onAttach(View view) {
    super.onAttach(view);
    presenterDelegate.attachView(this);
  }

  /**
   * The delegate is initialized only after the base class has produced the view, and the view is
   * returned unchanged.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedViewState) {
    View view = super.onCreateView(inflater, group, savedViewState);
    presenterDelegate.initialize(this, presenterProvider);
    return view;
  }

  /**
   * The delegate is torn down before the base destroy runs.
   */
  @Override
  public void onDestroy() {
    presenterDelegate.destroy(this);
    super.onDestroy();
  }

  @Override
  protected void onDetach(View view) {
    presenterDelegate.detachView();
    super.onDetach(view);
  }

  public final Guideline getTextViewsGuideLine() {
    Guideline guideline = this.textViewsGuideLine;
    if (guideline == null) {
      Intrinsics.throwUninitializedPropertyAccessException("textViewsGuideLine");
    }
    return guideline;
  }

  public final void setTextViewsGuideLine(Guideline guideline) {
    Intrinsics.checkParameterIsNotNull(guideline, "<set-?>");
    this.textViewsGuideLine = guideline;
  }

  public final ImageView getBannerIv() {
    ImageView imageView = this.bannerIv;
    if (imageView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bannerIv");
    }
    return imageView;
  }

  public final void setBannerIv(ImageView imageView) {
    Intrinsics.checkParameterIsNotNull(imageView, "<set-?>");
    this.bannerIv = imageView;
  }

  public final TextView getTitleTv() {
    TextView textView = this.titleTv;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("titleTv");
    }
    return textView;
  }

  public final void setTitleTv(TextView textView) {
    Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
    this.titleTv = textView;
  }

  public final TextView getBodyTv() {
    TextView textView = this.bodyTv;
    if (textView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bodyTv");
    }
    return textView;
  }

  public final void setBodyTv(TextView textView) {
    Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
    this.bodyTv = textView;
  }

  public final Button getMoreInfoBtn() {
    Button button = this.moreInfoBtn;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("moreInfoBtn");
    }
    return button;
  }

  public final void setMoreInfoBtn(Button button) {
    Intrinsics.checkParameterIsNotNull(button, "<set-?>");
    this.moreInfoBtn = button;
  }

  public final Button getGotItBtn() {
    Button button = this.gotItBtn;
    if (button == null) {
      Intrinsics.throwUninitializedPropertyAccessException("gotItBtn");
    }
    return button;
  }

  public final void setGotItBtn(Button button) {
    Intrinsics.checkParameterIsNotNull(button, "<set-?>");
    this.gotItBtn = button;
  }

  /**
   * Holds a property reference naming fullPageItem and its getter signature, for the lazily
   * delegated property.
   */
  static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AnnouncementController.class), "fullPageItem", "getFullPageItem()Ltaxi/tap30/passenger/domain/entity/FullPageItem;"))};

  /**
   * Converts FullPageItem and FullPageLink to and from Bundles; each reader must use the same keys
   * its writer uses (id, title, image, body, displayLimit and link for items; title and url for
   * links).
   */
  public static final class Companion {
    /**
     * Reading requires id, title, image and body and throws NullPointerException for the first one
     * absent. The link is optional and is decoded only when a nested "link" Bundle exists.
     * displayLimit uses getInt, so a missing key yields 0.
     */
    public final FullPageItem getFullPageItemFromBundle(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      String id = bundle.getString("id");
      if (id == null) {
        Intrinsics.throwNpe();
      }
      String title = bundle.getString("title");
      if (title == null) {
        Intrinsics.throwNpe();
      }
      String image = bundle.getString("image");
      if (image == null) {
        Intrinsics.throwNpe();
      }
      String body = bundle.getString("body");
      if (body == null) {
        Intrinsics.throwNpe();
      }
      Bundle linkBundle = bundle.getBundle("link");
      FullPageLink fullPageLinkFromBundle = linkBundle != null ? getFullPageLinkFromBundle(linkBundle) : null;
      return new FullPageItem(id, title, image, body, fullPageLinkFromBundle, bundle.getInt("displayLimit"));
    }

    /**
     * Nests the link under "link" only when it is non-null. For example, an item without a link
     * gives a Bundle with five keys, and getFullPageItemFromBundle turns it back into an item
     * whose link is null.
     */
    public final Bundle toBundle(FullPageItem $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$this$toBundle");
      Bundle $receiver2 = new Bundle();
      $receiver2.putString("id", $receiver.getId());
      $receiver2.putString("title", $receiver.getTitle());
      $receiver2.putString("image", $receiver.getImage());
      $receiver2.putString("body", $receiver.getBody());
      $receiver2.putInt("displayLimit", $receiver.getDisplayLimit());
      FullPageLink it = $receiver.getLink();
      if (it != null) {
        Bundle $receiver3 = toBundle(it);
        $receiver2.putBundle("link", $receiver3);
      }
      return $receiver2;
    }

    /**
     * Both title and url are required; a nested Bundle missing either throws NullPointerException.
     */
    public final FullPageLink getFullPageLinkFromBundle(Bundle bundle) {
      Intrinsics.checkParameterIsNotNull(bundle, "bundle");
      String title = bundle.getString("title");
      if (title == null) {
        Intrinsics.throwNpe();
      }
      String url = bundle.getString("url");
      if (url == null) {
        Intrinsics.throwNpe();
      }
      return new FullPageLink(title, url);
    }

    public final Bundle toBundle(FullPageLink $receiver) {
      Intrinsics.checkParameterIsNotNull($receiver, "$this$toBundle");
      Bundle $receiver2 = new Bundle();
      $receiver2.putString("title", $receiver.getTitle());
      $receiver2.putString("url", $receiver.getUrl());
      return $receiver2;
    }

    private Companion() {
    }

    /**
     * Ignores the marker and runs the private constructor; the static Companion field below is
     * created this way.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);
}
