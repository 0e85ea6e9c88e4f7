/*
 * Runs the sign-in verification-code screen as a Conductor controller that a VerificationPresenter
 * steers through the VerificationView callbacks. onCreateView gives presenterLifecycle the
 * presenter provider. onAttach and onDetach attach and detach the view, and onDestroy stops the
 * timer and then destroys the presenter. The code field, send button, countdown text and
 * wrong-number text each forward user input to a presenter call. The presenter answers by toggling
 * the button, the loading overlay, the error bar or the countdown, or by pushing the login,
 * sign-up or logged-in controller. The countdown is a one-second RxJava interval kept in
 * timerDisposable, which the tick handler, the timer click and the recreate path all share.
 */
package taxi.tap30.passenger.ui.controller;

import signin.VerificationPresenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import builder.ControllerComponentBuilder3;

import butterknife.BindView;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;

import component.ControllerComponent;

import di.ComponentBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.reflect.KProperty;

import prefs.AppPreferences;
import prefs.StringPreference;

import presenter.PresenterProvider;

import taxi.tap30.core.ui.KeyboardListener;
import taxi.tap30.core.ui.KeyboardWatcher;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.animation.transition.ReverseHorizontalChangeHandler;
import taxi.tap30.passenger.ui.base.BaseController2;
import taxi.tap30.passenger.ui.widget.VerificationEditText;
import taxi.tap30.passenger.utils.LocaleUtils;

import util.DigitConverter;

/**
 * Gets the phone number from its Bundle under ARG_NUMBER. The timer click handler and showNumber
 * both read it from there.
 */
public final class VerificationCodeController
  extends BaseController2<ControllerComponent>
  implements VerificationPresenter.VerificationView
{
  /**
   * Holds one property reference named "locale". showNumber passes it to the locale preference's
   * getValue to read the stored locale on each call.
   */
  static final KProperty[] $$delegatedProperties;
  public static final Companion Companion;
  /**
   * Key under which the phone number must be stored in the constructor's Bundle. If it is missing,
   * a timer click fails its non-null check and throws.
   */
  public static final String ARG_NUMBER = "arg_number";
  /**
   * Layout resource set once in the constructor and returned by getLayoutId.
   */
  private final int layoutId;
  @BindView(R.id.textview_signinverificationcode_countdouwntimer)
  public TextView countDownTimerTextView;
  @BindView(R.id.smartbutton_signinverificationcode)
  public SmartButton sendCodeSmartButton;
  @BindView(R.id.textview_signinverificationcode_incorrectnumber)
  public TextView inCorrectNumberTextView;
  @BindView(R.id.framelayout_signinverificationcode_progress)
  public FrameLayout progressLayout;
  private TopErrorSnackBar errorSnackBar;
  @BindView(R.id.textview_signinverificationcode_explain)
  public TextView verificationExplainTextView;
  @BindView(R.id.framelayout_verification_root)
  public FrameLayout rootLayout;
  /**
   * Looked up by id in onViewCreated rather than bound by annotation, so it stays null until then.
   * Each use checks it for null or throws.
   */
  private VerificationEditText verificationEditText;
  public VerificationPresenter presenter;
  PresenterDelegate2 presenterLifecycle;
  PresenterProvider<VerificationPresenter> presenterProvider;
  private final KeyboardListener keyboardHelper;
  /**
   * Subscription of the running countdown. It is null before the first createDisposableTimer call
   * and after reCreateDisposableTimer; once disposed, it makes createDisposableTimer show the
   * resend prompt.
   */
  private Disposable timerDisposable;
  private ScrollView scrollView;
  /**
   * Locale string captured once at construction; updateTimerText formats the remaining seconds
   * with it.
   */
  private final String locale;
  private final KeyboardWatcher keyboardListener;
  
  /**
   * Each getter below throws UninitializedPropertyAccessException while its field is still null.
   * Each setter rejects a null argument, so these fields can't be cleared through them.
   */
  public final TextView getCountDownTimerTextView()
  {
    TextView localTextView = this.countDownTimerTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
    }
    return localTextView;
  }
  
  public final void setCountDownTimerTextView(TextView paramTextView)
  {
	  Intrinsics.checkParameterIsNotNull(paramTextView, "<set-?>");
	  this.countDownTimerTextView = paramTextView;
  }
  
  public final SmartButton getSendCodeSmartButton()
  {
    SmartButton localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    return localSmartButton;
  }
  
  public final void setSendCodeSmartButton(SmartButton paramSmartButton)
  {
	  Intrinsics.checkParameterIsNotNull(paramSmartButton, "<set-?>");
	  this.sendCodeSmartButton = paramSmartButton;
  }
  
  public final TextView getInCorrectNumberTextView()
  {
    TextView localTextView = this.inCorrectNumberTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("inCorrectNumberTextView");
    }
    return localTextView;
  }
  
  public final void setInCorrectNumberTextView(TextView paramTextView)
  {
	  Intrinsics.checkParameterIsNotNull(paramTextView, "<set-?>");
	  this.inCorrectNumberTextView = paramTextView;
  }
  
  public final FrameLayout getProgressLayout()
  {
    FrameLayout localFrameLayout = this.progressLayout;
    if (localFrameLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("progressLayout");
    }
    return localFrameLayout;
  }
  
  public final void setProgressLayout(FrameLayout paramFrameLayout)
  {
	  Intrinsics.checkParameterIsNotNull(paramFrameLayout, "<set-?>");
	  this.progressLayout = paramFrameLayout;
  }
  
  public final TextView getVerificationExplainTextView()
  {
    TextView localTextView = this.verificationExplainTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("verificationExplainTextView");
    }
    return localTextView;
  }
  
  public final void setVerificationExplainTextView(TextView paramTextView)
  {
	  Intrinsics.checkParameterIsNotNull(paramTextView, "<set-?>");
	  this.verificationExplainTextView = paramTextView;
  }
  
  public final FrameLayout getRootLayout()
  {
    FrameLayout localFrameLayout = this.rootLayout;
    if (localFrameLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
    }
    return localFrameLayout;
  }
  
  public final void setRootLayout(FrameLayout paramFrameLayout)
  {
	  Intrinsics.checkParameterIsNotNull(paramFrameLayout, "<set-?>");
	  this.rootLayout = paramFrameLayout;
  }
  
  /**
   * Unlike the view getters above, this returns null freely, because the keyboard callback checks
   * for null itself.
   */
  public final ScrollView getScrollView()
  {
    ScrollView localScrollView = this.scrollView;
    return localScrollView;
  }
  
  public final void setScrollView(ScrollView paramScrollView)
  {
	  scrollView = paramScrollView;
  }
  
  /**
   * May return null: the field is empty until showError first runs.
   */
  public final TopErrorSnackBar getErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay()
  {
    TopErrorSnackBar localTopErrorSnackBar = this.errorSnackBar;
    return localTopErrorSnackBar;
  }
  
  public final void setErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay(TopErrorSnackBar paramTopErrorSnackBar)
  {
	  errorSnackBar = paramTopErrorSnackBar;
  }
  
  public final VerificationPresenter getPresenter()
  {
    VerificationPresenter localVerificationPresenter = this.presenter;
    if (localVerificationPresenter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    }
    return localVerificationPresenter;
  }
  
  public final void setPresenter(VerificationPresenter paramVerificationPresenter)
  {
	  Intrinsics.checkParameterIsNotNull(paramVerificationPresenter, "<set-?>");
	  presenter = paramVerificationPresenter;
  }
  
  public final String getLocale$tap30_passenger_2_15_0_productionDefaultPlay()
  {
    return locale;
  }
  
  /**
   * The component injects this controller's dependencies.
   */
  @Override
  protected void injectDependencies(ControllerComponent paramControllerComponent)
  {
    Intrinsics.checkParameterIsNotNull(paramControllerComponent, "component");
    paramControllerComponent.injectTo(this);
  }
  
  @Override
  protected int getLayoutId()
  {
    return layoutId;
  }
  
  /**
   * The view is attached to the presenter before the keyboard opens, so presenter callbacks set
   * off by focus already reach this view. The keyboard is opened only if onViewCreated found the
   * code field.
   */
  @Override
  protected void onAttach(View paramView)
  {
    Intrinsics.checkParameterIsNotNull(paramView, "view");
    super.onAttach(paramView);
    presenterLifecycle.attachView(this);
    VerificationEditText localVerificationEditText = verificationEditText;
    if (localVerificationEditText != null) {
      localVerificationEditText.openKeyBoard();
    }
  }
  
  /**
   * Wires every input on the screen to the presenter. It needs the annotated fields to be set by
   * this point, since each dereference throws if its field is still null.
   */
  @Override
  protected void onViewCreated(View paramView)
  {
    Intrinsics.checkParameterIsNotNull(paramView, "view");
    super.onViewCreated(paramView);
    verificationEditText = ((VerificationEditText)paramView.findViewById(R.id.verificationedittext_signinverificationcode));
    scrollView = ((ScrollView)paramView.findViewById(R.id.scrollview_verificationcode));
    SmartButton localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    VerificationEditText localVerificationEditText1 = verificationEditText;
    if (localVerificationEditText1 == null) {
      Intrinsics.throwNpe();
    }
    EditText[] arrayOfEditText = localVerificationEditText1.getEditTexts();
    Intrinsics.checkExpressionValueIsNotNull(arrayOfEditText, "verificationEditText!!.editTexts");
    // The button gets a copy of the code field's EditText array, so it watches those fields
    // without holding the array the widget returns.
    localSmartButton.enableDetectorListener((EditText[])Arrays.copyOf(arrayOfEditText, arrayOfEditText.length));
    localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    // Sends the typed code and the app's package name to the presenter. This is the same call the
    // completion listener below makes when every digit is filled.
    localSmartButton.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        VerificationPresenter localVerificationPresenter = getPresenter();
        VerificationEditText localVerificationEditText1 = verificationEditText;
        if (localVerificationEditText1 == null) {
          Intrinsics.throwNpe();
        }
        String code = localVerificationEditText1.getText();
        Intrinsics.checkExpressionValueIsNotNull(code, "verificationEditText!!.text");
        Context localContext1 = getApplicationContext();
        if (localContext1 == null) {
          Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(localContext1, "applicationContext!!");
        String packageName = localContext1.getPackageName();
        Intrinsics.checkExpressionValueIsNotNull(packageName, "applicationContext!!.packageName");
        localVerificationPresenter.onSendCodeClicked(code, packageName);
      }
    });
    TextView localTextView = this.countDownTimerTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
    }
    // Passes the current timer subscription, which may be null or disposed, together with the
    // phone number, so the presenter can decide whether to resend.
    localTextView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        VerificationPresenter localVerificationPresenter = getPresenter();
        Disposable localDisposable = timerDisposable;
        String number = getArgs().getString("arg_number");
        Intrinsics.checkExpressionValueIsNotNull(number, "args.getString(ARG_NUMBER)");
        localVerificationPresenter.onTimerClicked(localDisposable, number);
      }
    });
    localTextView = this.inCorrectNumberTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("inCorrectNumberTextView");
    }
    localTextView.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public final void onClick(View it)
      {
        getPresenter().onInCorrectNumberClicked();
      }
    });
    KeyboardListener localKeyboardListener = keyboardHelper;
    localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    Button localButton = (Button)localSmartButton;
    FrameLayout localFrameLayout = this.rootLayout;
    if (localFrameLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
    }
    ViewGroup localViewGroup = (ViewGroup)localFrameLayout;
    Activity localActivity = getActivity();
    if (localActivity == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(localActivity, "activity!!");
    // keyboardHelper is handed the send button, the root layout and the activity.
    localKeyboardListener.listenToKeyBoard(localButton, localViewGroup, localActivity);
    KeyboardWatcher localKeyboardWatcher = keyboardListener;
    localFrameLayout = this.rootLayout;
    if (localFrameLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
    }
    localViewGroup = (ViewGroup)localFrameLayout;
    localActivity = getActivity();
    if (localActivity == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(localActivity, "activity!!");
    // When the keyboard opens, the scroll to the bottom is posted so it runs after the layout
    // change the keyboard causes. fullScroll(130) scrolls in the View.FOCUS_DOWN direction.
    localKeyboardWatcher.listenToKeyBoard(localViewGroup, localActivity, (KeyboardWatcher.KeyboardStateListener)new KeyboardWatcher.KeyboardStateListener()
    {
      @Override
      public void isKeyBoardOpen(boolean isOpen)
      {
        if (isOpen)
        {
          ScrollView localScrollView = getScrollView();
          if (localScrollView != null) {
            localScrollView.post((Runnable)new Runnable()
            {
              @Override
              public final void run()
              {
                ScrollView localScrollView = getScrollView();
                if (localScrollView != null) {
                  localScrollView.fullScroll(130);
                }
              }
            });
          }
        }
      }
    });
    localVerificationEditText1 = verificationEditText;
    if (localVerificationEditText1 != null) {
      // Submits automatically once the code field reports completion, with the same arguments as a
      // click on the send button.
      localVerificationEditText1.setOnCompletedListener((VerificationEditText.OnCompletedListener)new VerificationEditText.OnCompletedListener()
      {
        @Override
        public final void onCompleted(String it)
        {
          VerificationPresenter localVerificationPresenter = getPresenter();
          VerificationEditText localVerificationEditText1 = verificationEditText;
          if (localVerificationEditText1 == null) {
            Intrinsics.throwNpe();
          }
          String code = localVerificationEditText1.getText();
          Intrinsics.checkExpressionValueIsNotNull(code, "verificationEditText!!.text");
          Context localContext1 = getApplicationContext();
          if (localContext1 == null) {
            Intrinsics.throwNpe();
          }
          Intrinsics.checkExpressionValueIsNotNull(localContext1, "applicationContext!!");
          String packageName = localContext1.getPackageName();
          Intrinsics.checkExpressionValueIsNotNull(packageName, "applicationContext!!.packageName");
          localVerificationPresenter.onSendCodeClicked(code, packageName);
        }
      });
    }
  }
  
  /**
   * Both button modes are set by the presenter, which decides when a code can be sent.
   */
  @Override
  public void disableButton()
  {
    SmartButton localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    localSmartButton.disableMode();
  }
  
  @Override
  public void enableButton()
  {
    SmartButton localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    localSmartButton.enableMode(SmartButton.ButtonStyle.Black);
  }
  
  /**
   * Clears the click listeners and releases the button, both keyboard helpers and any shown error
   * bar before the base class runs its own teardown.
   */
  @Override
  protected void dispose()
  {
    SmartButton localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    localSmartButton.dispose();
    localSmartButton = this.sendCodeSmartButton;
    if (localSmartButton == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sendCodeSmartButton");
    }
    localSmartButton.setOnClickListener(null);
    TextView localTextView = this.countDownTimerTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
    }
    localTextView.setOnClickListener(null);
    localTextView = this.inCorrectNumberTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("inCorrectNumberTextView");
    }
    localTextView.setOnClickListener(null);
    keyboardHelper.dispose();
    TopErrorSnackBar localTopErrorSnackBar = errorSnackBar;
    if (localTopErrorSnackBar != null) {
      localTopErrorSnackBar.dismiss();
    }
    keyboardListener.dispose();
    super.dispose();
  }
  
  /**
   * Counts down from 60 using the elapsed ticks. For example, elapsedSeconds 15 gives "45",
   * formatted in the captured locale and inserted into the x_second_to_resend_code string. The
   * text is grey with its first 11 characters black. At exactly 60, the countdown text is replaced
   * by the blue resend prompt.
   */
  @Override
  public void updateTimerText(long elapsedSeconds)
  {
    TextView localTextView = this.countDownTimerTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
    }
    Resources localResources = getResources();
    if (localResources == null) {
      Intrinsics.throwNpe();
    }
    localTextView.setTextColor(localResources.getColor(R.color.grey));
    localResources = getResources();
    if (localResources == null) {
      Intrinsics.throwNpe();
    }
    Object[] arrayOfObject = new Object[1];
    StringCompanionObject localStringCompanionObject = StringCompanionObject.INSTANCE;
    String localeName = locale;
    Locale localLocale = new Locale(localeName);
    Object[] formatArgs = new Object[] { Long.valueOf(60L - elapsedSeconds) };
    String remainingSeconds = String.format(localLocale, "%d", Arrays.copyOf(formatArgs, formatArgs.length));
    Intrinsics.checkExpressionValueIsNotNull(remainingSeconds, "java.lang.String.format(locale, format, *args)");
    arrayOfObject[0] = remainingSeconds;
    CharSequence timerText = (CharSequence)localResources.getString(R.string.x_second_to_resend_code, arrayOfObject);
    SpannableString spannableTimerText = new SpannableString(timerText);
    localResources = getResources();
    if (localResources == null) {
      Intrinsics.throwNpe();
    }
    int color = localResources.getColor(R.color.black);
    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers characters 0 to 11, so the
    // formatted string must have at least 11 characters or setSpan throws.
    spannableTimerText.setSpan(new ForegroundColorSpan(color), 0, 11, 33);
    localTextView = this.countDownTimerTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
    }
    localTextView.setText((CharSequence)spannableTimerText);
    if (elapsedSeconds == 60L)
    {
      localTextView = this.countDownTimerTextView;
      if (localTextView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
      }
      localTextView.setText((CharSequence)getString(R.string.resend_code));
      localTextView = this.countDownTimerTextView;
      if (localTextView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
      }
      localResources = getResources();
      if (localResources == null) {
        Intrinsics.throwNpe();
      }
      localTextView.setTextColor(localResources.getColor(R.color.blue));
    }
  }
  
  /**
   * Goes back to LoginController using the reverse horizontal animation for both push and pop.
   */
  @Override
  public void showPhoneNumberPage()
  {
    forcePushController((Controller)new LoginController(), (ControllerChangeHandler)new ReverseHorizontalChangeHandler(), (ControllerChangeHandler)new ReverseHorizontalChangeHandler());
  }
  
  /**
   * Makes a new error bar on the root layout each time and keeps it in errorSnackBar, so hideError
   * and dispose dismiss this one.
   */
  @Override
  public void showError(String error)
  {
	  Intrinsics.checkParameterIsNotNull(error, "error");
    FrameLayout localFrameLayout = this.rootLayout;
    if (localFrameLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
    }
    errorSnackBar = TopErrorSnackBar.make((View)localFrameLayout, error, false);
    TopErrorSnackBar localTopErrorSnackBar = errorSnackBar;
    if (localTopErrorSnackBar != null) {
      localTopErrorSnackBar.show();
    }
  }
  
  @Override
  public void hideError()
  {
    TopErrorSnackBar localTopErrorSnackBar = errorSnackBar;
    if (localTopErrorSnackBar != null) {
      localTopErrorSnackBar.dismiss();
    }
  }
  
  @Override
  public void openSignUpPage()
  {
    forcePushController((Controller)new SignUpController(), (ControllerChangeHandler)new HorizontalChangeHandler(), (ControllerChangeHandler)new HorizontalChangeHandler());
  }
  
  /**
   * Soft input mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard stays closed on the home
   * screen. That step is skipped if there is no activity or window.
   */
  @Override
  public void openHomePage()
  {
    Activity localActivity = getActivity();
    if (localActivity != null)
    {
      Window localWindow = localActivity.getWindow();
      if (localWindow != null) {
        localWindow.setSoftInputMode(3);
      }
    }
    forcePushController((Controller)new LoggedInController(null));
  }
  
  @Override
  public void showLoading()
  {
    // Visibility 0 is View.VISIBLE; hideLoading sets 8, which is View.GONE.
    FrameLayout localFrameLayout = this.progressLayout;
    if (localFrameLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("progressLayout");
    }
    localFrameLayout.setVisibility(0);
  }
  
  @Override
  public void hideLoading()
  {
    FrameLayout localFrameLayout = this.progressLayout;
    if (localFrameLayout == null) {
      Intrinsics.throwUninitializedPropertyAccessException("progressLayout");
    }
    localFrameLayout.setVisibility(8);
  }
  
  /**
   * Has three cases. With no subscription, it starts a one-second interval whose ticks are
   * delivered on the main thread. With a disposed one, it only shows the blue resend prompt. With
   * a running one, it does nothing, so repeated calls never start a second timer.
   */
  @Override
  public void createDisposableTimer()
  {
    Disposable localDisposable = timerDisposable;
    Observable<Long> localObservable;
    if (localDisposable == null)
    {
      // Observable.interval emits 0, 1, 2, and so on, with the first value one second after
      // subscribing.
      localObservable = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread());
      localDisposable = localObservable.subscribe(new Consumer<Long>()
      {
        @Override
        public final void accept(Long elapsedSeconds)
        {
          onTimerTick(elapsedSeconds);
        }
      }, ErrorLogger.INSTANCE);
      timerDisposable = localDisposable;
    }
    else
    {
      if (localDisposable == null) {
        Intrinsics.throwNpe();
      }
      if (localDisposable.isDisposed())
      {
        TextView localTextView = this.countDownTimerTextView;
        if (localTextView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
        }
        localTextView.setText((CharSequence)getString(R.string.resend_code));
        localTextView = this.countDownTimerTextView;
        if (localTextView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("countDownTimerTextView");
        }
        Resources localResources = getResources();
        if (localResources == null) {
          Intrinsics.throwNpe();
        }
        localTextView.setTextColor(localResources.getColor(R.color.blue));
      }
    }
  }
  
  /**
   * Disposes the timer once the tick passes 60, so ticks 0 to 60 update the text and 61 ends the
   * countdown. Ticks that arrive while the view is detached are skipped, so no text is updated
   * then.
   */
  private final void onTimerTick(Long it)
  {
    if (it == null) {
      Intrinsics.throwNpe();
    }
    if (it > 60) {
      Disposable localDisposable = timerDisposable;
      if (localDisposable != null) {
        localDisposable.dispose();
      }
    } else if (isAttached()) {
      updateTimerText(it);
    }
  }
  
  /**
   * Dropping the reference sends createDisposableTimer down its first branch, so a new 60-second
   * countdown starts from zero.
   */
  @Override
  public void reCreateDisposableTimer()
  {
    timerDisposable = null;
    createDisposableTimer();
  }
  
  /**
   * Stops the countdown before the presenter is destroyed, so no later tick reaches a torn-down
   * controller.
   */
  @Override
  public void onDestroy()
  {
    Disposable localDisposable = timerDisposable;
    if (localDisposable != null) {
      localDisposable.dispose();
    }
    presenterLifecycle.destroy(this);
    super.onDestroy();
  }
  
  /**
   * Reads the locale from the stored preference on each call, not from the captured locale field.
   * It formats the phone number with "%s" under that locale and puts the result into the
   * explanation string.
   */
  @Override
  public void showNumber()
  {
    StringPreference localStringPreference = AppPreferences.localePref();
    KProperty[] arrayOfKProperty = $$delegatedProperties;
    KProperty localKProperty = arrayOfKProperty[0];
    TextView localTextView = verificationExplainTextView;
    if (localTextView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("verificationExplainTextView");
    }
    Resources localResources = getResources();
    if (localResources == null) {
      Intrinsics.throwNpe();
    }
    Object[] arrayOfObject = new Object[1];
    StringCompanionObject localStringCompanionObject = StringCompanionObject.INSTANCE;
    Locale localLocale = new Locale((String)localStringPreference.getValue(null, localKProperty));
    Object[] formatArgs = new Object[] { getArgs().getString("arg_number") };
    String number = String.format(localLocale, "%s", Arrays.copyOf(formatArgs, formatArgs.length));
    Intrinsics.checkExpressionValueIsNotNull(number, "java.lang.String.format(locale, format, *args)");
    arrayOfObject[0] = number;
    Object localObject = (CharSequence)localResources.getString(R.string.signinverificationcode_explain, arrayOfObject);
    localTextView.setText((CharSequence)localObject);
  }
  
  /**
   * Fills the code field with the received code after its digits pass through
   * DigitConverter.toEnglishDigits. It then applies soft input mode 2, SOFT_INPUT_STATE_HIDDEN.
   * This throws if there is no activity.
   */
  @Override
  public void showVerificationCode(String code)
  {
    VerificationEditText localVerificationEditText = verificationEditText;
    if (localVerificationEditText != null) {
      localVerificationEditText.setText(DigitConverter.toEnglishDigits(String.valueOf(code)));
    }
    Activity localActivity = getActivity();
    if (localActivity == null) {
      Intrinsics.throwNpe();
    }
    Intrinsics.checkExpressionValueIsNotNull(localActivity, "activity!!");
    localActivity.getWindow().setSoftInputMode(2);
  }
  
  /**
   * Builds the component from the application context and throws if that context is null.
   */
  @Override
  protected ComponentBuilder<ControllerComponent, ?> getComponentBuilder()
  {
    Context localContext = getApplicationContext();
    if (localContext == null) {
      Intrinsics.throwNpe();
    }
    return (ComponentBuilder)new ControllerComponentBuilder3(localContext);
  }
  
  /**
   * The presenter is initialized only after the base class has created the view, and that happens
   * before onViewCreated and onAttach use it.
   */
  @Override
  protected View onCreateView(LayoutInflater inflater, ViewGroup container)
  {
    View localView = super.onCreateView(inflater, container);
    presenterLifecycle.initialize(this, presenterProvider);
    return localView;
  }
  
  /**
   * The view is detached from the presenter before the base class detaches, so presenter callbacks
   * stop reaching the view first.
   */
  @Override
  protected void onDetach(View view)
  {
    presenterLifecycle.detachView();
    super.onDetach(view);
  }
  
  /**
   * presenterLifecycle, the keyboard helpers and the captured locale are created here.
   * presenterProvider starts null and is handed to presenterLifecycle in onCreateView.
   */
  public VerificationCodeController(Bundle args)
  {
    super(args);
    presenterLifecycle = new PresenterDelegate2();
    presenterProvider = null;
    layoutId = R.layout.controller_signinverificationcode;
    keyboardHelper = new KeyboardListener();
    locale = LocaleUtils.getStringLocale();
    keyboardListener = new KeyboardWatcher();
  }
  
  /**
   * Builds the property reference used by showNumber and creates the Companion instance.
   */
  static
  {
    PropertyReference0Impl localPropertyReference = new PropertyReference0Impl(Reflection.getOrCreateKotlinClass(VerificationCodeController.class), "locale", "<v#0>");
    $$delegatedProperties = new KProperty[] { (KProperty)Reflection.property0(localPropertyReference) };
    Companion = new Companion(null);
  }
  
  /**
   * Has no members of its own; it only gives ARG_NUMBER a companion holder.
   */
  public static final class Companion
  {
    private Companion() {}
    
    /**
     * Only delegates to the private constructor; the marker argument is ignored.
     */
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
