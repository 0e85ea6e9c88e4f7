/*
 * Settings screen controller that shows three language rows, a traffic toggle and the app version,
 * and passes user choices to a SettingsPresenter and a MapPresenter. A click on a language row
 * only reports a locale code to the presenter. The view callbacks show a confirm dialog, and
 * confirming it marks the matching radio button through radioButtonGroup and asks the presenter to
 * change the locale. restart() passes the stored locale to LocaleUtils, restarts the app and
 * finishes the activity. View fields are filled by SettingsController_ViewBinding, and the getters
 * throw while a field is still null.
 */
package taxi.tap30.passenger.ui.controller;

import ag.LocalePreference;

import ai.LocaleUtils;
import ai.LocalePrefs;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import el.SettingsPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import lf.AppRestarter;

import nl.RadioGroup;

import re.ConfirmDialog;

import sl.BaseController;

import ta.PresenterProvider;

import taxi.tap30.passenger.domain.entity.MapConfig;
import taxi.tap30.passenger.domain.entity.MapStyle;
import taxi.tap30.passenger.play.R;

import tl.AppInfoUtils;
import tl.MapView;
import tl.MvpDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;

import ul.MapPresenter;

import vh.AppRepository;

import wg.SettingsComponent;

import tg.SettingsComponentBuilder;

import sf.ComponentBuilder;

import org.koin.core.Koin;

import org.koin.core.context.GlobalContext;

public final class SettingsController extends BaseController<SettingsComponent> implements SettingsPresenter.SettingsView, MapView<MapPresenter> {
    // Property reference passed to the locale preference delegate when reading it
    public static final KProperty[] localePropertyRefs = {Reflection.mutableProperty0(new MutablePropertyReference0Impl(Reflection.getOrCreateKotlinClass(SettingsController.class), "localePref", "<v#0>"))};
    /**
     * Read in onViewCreated to decide whether the traffic and location rows are shown, so it must
     * be set before the view is created or that step throws.
     */
    public AppRepository appRepository;
    @BindView(R.id.tv_app_version)
    public TextView appVersionTextView;
    @BindView(R.id.layout_settings_azarilanguage)
    public LinearLayout azariLanLayout;
    @BindView(R.id.radiobutton_settings_azari)
    public RadioButton azariRadioButton;
    @BindView(R.id.layout_settings_englishlanguage)
    public LinearLayout englishLanLayout;
    @BindView(R.id.radiobutton_settings_english)
    public RadioButton englishRadioButton;
    @BindView(R.id.location_settings_area)
    public View locationSettingsView;
    /**
     * Receives the traffic on/off state from toggleTraffic, and is also returned by
     * createMapPresenter.
     */
    public MapPresenter mapPresenter;
    @BindView(R.id.layout_settings_persianlanguage)
    public LinearLayout persianLanLayout;
    @BindView(R.id.radiobutton_settings_persian)
    public RadioButton persianRadioButton;
    /**
     * Set through setPresenter; getPresenter and toggleTraffic throw
     * UninitializedPropertyAccessException while it is null.
     */
    public SettingsPresenter presenter;
    /**
     * Holds the Koin lookup for AppRestarter; nothing is resolved until getRestarter first reads
     * the value.
     */
    public final Lazy restarterLazy;
    @BindView(R.id.checkbox_settings_showtrfic)
    public CheckBox showTrafficCheckBox;
    @BindView(R.id.layout_settings_showtrafic)
    public LinearLayout showTrafficLayout;
    @BindView(R.id.fancytoolbar_setting)
    public Toolbar toolbar;
    /**
     * Ties the presenter to the controller lifecycle: initialize in onCreateView, attachView in
     * onAttach, detachView in onDetach and destroy in onDestroy.
     */
    public MvpDelegate viewDelegate = new MvpDelegate();
    /**
     * Handed to viewDelegate.initialize in onCreateView; it is null as declared here.
     */
    public PresenterProvider<SettingsPresenter> presenterFactory = null;
    /**
     * Tracks the language buttons by index: 0 for Persian, 1 for English and 2 for azari, the same
     * indexes used by the dialog callbacks and by showSelectedLanguage.
     */
    public final RadioGroup<RadioButton> radioButtonGroup = new RadioGroup<>();



    /**
     * Only the global Koin instance is fetched here; the AppRestarter itself is resolved later, on
     * first use.
     */
    public SettingsController() {
        Koin koin = GlobalContext.get().getKoin();
        this.restarterLazy = LazyKt.lazy(new SettingsController$RestarterProvider(koin, null, null, null));
    }

    
    public final void setPresenter(SettingsPresenter lookupResult) {
        this.presenter = lookupResult;
    }

    public final AppRestarter getRestarter() {
        return (AppRestarter) this.restarterLazy.getValue();
    }

    
    public final SettingsPresenter getPresenter() {
        SettingsPresenter settingsPresenter = this.presenter;
        // Fails with the property name instead of returning null, so callers never receive a null
        // presenter.
        if (settingsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return settingsPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.controller_settings;
    }

    @Override
    public void showPersianLocaleChangeDialog() {
        // On confirm, the Persian button is marked as index 0 before locale "fa" is requested; the
        // negative callback does nothing, so the radio group keeps its previous selection.
        showConfirmDialog(new ConfirmDialog.Callback() {
            @Override
            public void onPositiveClicked() {
                SettingsController.this.onRadioButtonClicked(SettingsController.this.getPersianRadioButton$tap30_passenger_3_7_0_productionDefaultPlay(), 0);
                SettingsController.this.getPresenter().changeLocale("fa");
            }

            @Override
            public void onNegativeClicked() {
            }
        });
    }

    @Override
    public void showEnglishLocaleChangeDialog() {
        showConfirmDialog(new ConfirmDialog.Callback() {
            @Override
            public void onPositiveClicked() {
                // Same flow as the Persian dialog, but with English at index 1 and locale "en".
                SettingsController.this.onRadioButtonClicked(SettingsController.this.getEnglishRadioButton$tap30_passenger_3_7_0_productionDefaultPlay(), 1);
                SettingsController.this.getPresenter().changeLocale("en");
            }

            @Override
            public void onNegativeClicked() {
            }
        });
    }

    @Override
    public void showAzariLocaleChangeDialog() {
        showConfirmDialog(new ConfirmDialog.Callback() {
            @Override
            public void onPositiveClicked() {
                // Marks the azari button at index 2 and requests locale code "iw", the same code
                // that showSelectedLanguage maps back to index 2.
                SettingsController.this.onRadioButtonClicked(SettingsController.this.getAzariRadioButton$tap30_passenger_3_7_0_productionDefaultPlay(), 2);
                SettingsController.this.getPresenter().changeLocale("iw");
            }

            @Override
            public void onNegativeClicked() {
            }
        });
    }

    /**
     * Each of the four texts stays null when getResources() returns null, and the dialog is still
     * shown with whatever texts were resolved. They are passed in this order: change-language,
     * are-you-sure, no, yes.
     */
    public final void showConfirmDialog(ConfirmDialog.Callback callback) {
        ConfirmDialog confirmDialog = ConfirmDialog.INSTANCE;
        Activity activity = getActivity();
        Resources resources = getResources();
        String string4 = null;
        String string = resources != null ? resources.getString(R.string.settings_change_language) : null;
        Resources resources2 = getResources();
        String string2 = resources2 != null ? resources2.getString(R.string.setting_are_u_sure) : null;
        Resources resources3 = getResources();
        String string3 = resources3 != null ? resources3.getString(R.string.setting_no) : null;
        Resources resources4 = getResources();
        if (resources4 != null) {
            string4 = resources4.getString(R.string.setting_yes);
        }
        confirmDialog.show(activity, string, string2, string3, string4, callback);
    }

    @Override
    public void showMapConfig(MapConfig mapConfig) {
        // Only sets the checkbox and does not call mapPresenter, unlike toggleTraffic, which also
        // pushes the new state to both presenters.
        CheckBox checkBox = this.showTrafficCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficCheckBox");
        }
        checkBox.setChecked(mapConfig.isTrafficEnabled());
    }

    @Override
    public void showSelectedLanguage(String str) {
        // Dispatches by hashCode and then equals, like a switch on a string. Worked hashes: "en"
        // is 101*31+110 = 3241, "fa" is 102*31+97 = 3259 and "iw" is 105*31+119 = 3374. Any other
        // code selects nothing, and a null str throws NullPointerException at hashCode.
        int hashCode = str.hashCode();
        if (hashCode != 3241) {
            if (hashCode != 3259) {
                if (hashCode == 3374 && str.equals("iw")) {
                    RadioButton radioButton = this.azariRadioButton;
                    if (radioButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("azariRadioButton");
                    }
                    onRadioButtonClicked(radioButton, 2);
                }
            } else if (str.equals("fa")) {
                RadioButton radioButton2 = this.persianRadioButton;
                if (radioButton2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("persianRadioButton");
                }
                onRadioButtonClicked(radioButton2, 0);
            }
        } else if (str.equals("en")) {
            RadioButton radioButton3 = this.englishRadioButton;
            if (radioButton3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("englishRadioButton");
            }
            onRadioButtonClicked(radioButton3, 1);
        }
    }

    /**
     * The size parameter is really the button's index (0 to 2) within radioButtonGroup; the shared
     * toggler is passed along with the button and that index.
     */
    public final void onRadioButtonClicked(RadioButton radioButton, int size) {
        this.radioButtonGroup.preserver(SettingsController$RadioCheckToggler.INSTANCE, radioButton, size);
    }

    @Override
    public void onAttach(View view) {
        super.onAttach(view);
        // The view is attached to the delegate only after super.onAttach has run.
        this.viewDelegate.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater view, ViewGroup container) {
        View rootView = super.onCreateView(view, container);
        // The delegate is initialized after super.onCreateView has produced the root view, and
        // that root view is returned unchanged.
        this.viewDelegate.initialize(this, this.presenterFactory);
        return rootView;
    }

    @Override
    public void onDetach(View rootView) {
        // Detaches in the reverse order of onAttach: the delegate first, then super.
        this.viewDelegate.detachView();
        super.onDetach(rootView);
    }

    @Override
    public void restart() {
        // Reads the stored locale through the preference delegate, using the property reference in
        // localePropertyRefs[0], and passes it with the activity to LocaleUtils.updateLocale. The
        // locale update is skipped when there is no activity.
        LocalePreference localePref = LocalePrefs.localePref();
        KProperty kProperty = localePropertyRefs[0];
        Activity activity = getActivity();
        if (activity != null) {
            LocaleUtils.updateLocale(activity, localePref.getValue(null, kProperty));
        }
        // The first call here triggers the Koin lookup held by restarterLazy.
        AppRestarter restarter = getRestarter();
        Activity activity2 = getActivity();
        if (activity2 != null) {
            restarter.restartApp(activity2);
            // The activity is fetched again before finish, and finish is skipped if it is gone by
            // then.
            Activity activity3 = getActivity();
            if (activity3 != null) {
                activity3.finish();
                return;
            }
            return;
        }
        // Reached only when getActivity() returned null, in which case the app is not restarted
        // and a NullPointerException is raised.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroy() {
        // The delegate is destroyed before super.onDestroy, mirroring the order used in onDetach.
        this.viewDelegate.destroy(this);
        super.onDestroy();
    }

    @Override
    public ComponentBuilder<SettingsComponent, ?> getComponentBuilder() {
        // Without an application context no builder can be made, and a NullPointerException is
        // thrown instead.
        Context applicationContext = getApplicationContext();
        if (applicationContext != null) {
            return new SettingsComponentBuilder(applicationContext);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void injectDependencies(SettingsComponent component) {
        // The controller hands itself to the component, which fills whatever injectTo covers.
        component.injectTo(this);
    }

    @Override
    public void dispose() {
        // Clears the four row click listeners set in onViewCreated before super.dispose; the
        // toolbar navigation listener is not cleared here.
        LinearLayout linearLayout = this.persianLanLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("persianLanLayout");
        }
        linearLayout.setOnClickListener(null);
        LinearLayout linearLayout2 = this.englishLanLayout;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("englishLanLayout");
        }
        linearLayout2.setOnClickListener(null);
        LinearLayout linearLayout3 = this.showTrafficLayout;
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficLayout");
        }
        linearLayout3.setOnClickListener(null);
        LinearLayout linearLayout4 = this.azariLanLayout;
        if (linearLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("azariLanLayout");
        }
        linearLayout4.setOnClickListener(null);
        super.dispose();
    }

    
    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        // The toolbar's back navigation pops this controller.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SettingsController.this.popController(SettingsController.this);
            }
        });
        LinearLayout linearLayout = this.showTrafficLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficLayout");
        }
        // A tap anywhere on the traffic row flips the checkbox through toggleTraffic, not only a
        // tap on the box itself.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SettingsController.this.toggleTraffic();
            }
        });
        LinearLayout linearLayout2 = this.persianLanLayout;
        if (linearLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("persianLanLayout");
        }
        // Language row clicks only report a locale code to the presenter. The radio buttons change
        // only through showSelectedLanguage or a confirmed dialog.
        linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SettingsController.this.getPresenter().onLanguageRadioButtonClicked("fa");
            }
        });
        LinearLayout linearLayout3 = this.englishLanLayout;
        if (linearLayout3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("englishLanLayout");
        }
        linearLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SettingsController.this.getPresenter().onLanguageRadioButtonClicked("en");
            }
        });
        LinearLayout linearLayout4 = this.azariLanLayout;
        if (linearLayout4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("azariLanLayout");
        }
        linearLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                SettingsController.this.getPresenter().onLanguageRadioButtonClicked("iw");
            }
        });
        TextView textView = this.appVersionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appVersionTextView");
        }
        TextView it = textView;
        // When getPackageInfo returns null, the version text is set to null.
        Context context = it.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "it.context");
        PackageInfo packageInfo = AppInfoUtils.getPackageInfo(context);
        it.setText(packageInfo != null ? packageInfo.versionName : null);
        AppRepository appRepository = this.appRepository;
        if (appRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appRepository");
        }
        // For any map style other than MapStyle.Google, the traffic row and the location settings
        // area are hidden with GONE (8). For Google, both are set to VISIBLE (0).
        if (!Intrinsics.areEqual(appRepository.getMapStyle(), MapStyle.Google.INSTANCE)) {
            LinearLayout linearLayout5 = this.showTrafficLayout;
            if (linearLayout5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showTrafficLayout");
            }
            linearLayout5.setVisibility(8);
            View view2 = this.locationSettingsView;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("locationSettingsView");
            }
            view2.setVisibility(8);
            return;
        }
        LinearLayout linearLayout6 = this.showTrafficLayout;
        if (linearLayout6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficLayout");
        }
        linearLayout6.setVisibility(0);
        View view3 = this.locationSettingsView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationSettingsView");
        }
        view3.setVisibility(0);
    }

    @Override
    public MapPresenter createMapPresenter() {
        // Throws UninitializedPropertyAccessException if mapPresenter has not been set yet.
        return getMapPresenter();
    }

    /**
     * Flips the checkbox first and then reads its new state back, so both presenters get the value
     * after the toggle. For example, going from unchecked to checked sends enableTraffic(true) and
     * then onMapConfigUpdated(MapConfig(true)).
     */
    public final void toggleTraffic() {
        CheckBox checkBox = this.showTrafficCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficCheckBox");
        }
        checkBox.toggle();
        CheckBox checkBox2 = this.showTrafficCheckBox;
        if (checkBox2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficCheckBox");
        }
        boolean checked = checkBox2.isChecked();
        getMapPresenter().enableTraffic(checked);
        SettingsPresenter settingsPresenter = this.presenter;
        if (settingsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        settingsPresenter.onMapConfigUpdated(new MapConfig(checked));
    }

    /**
     * This getter and those below throw UninitializedPropertyAccessException naming the field
     * while it is null, for example before binding or after unbind.
     */
    public final TextView getAppVersionTextView() {
        TextView textView = this.appVersionTextView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appVersionTextView");
        }
        return textView;
    }

    public final AppRepository getAppRepository() {
        AppRepository appRepository = this.appRepository;
        if (appRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appRepository");
        }
        return appRepository;
    }

    public final LinearLayout getAzariLanLayout() {
        LinearLayout linearLayout = this.azariLanLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("azariLanLayout");
        }
        return linearLayout;
    }

    public final RadioButton getAzariRadioButton$tap30_passenger_3_7_0_productionDefaultPlay() {
        RadioButton radioButton = this.azariRadioButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("azariRadioButton");
        }
        return radioButton;
    }

    public final LinearLayout getEnglishLanLayout() {
        LinearLayout linearLayout = this.englishLanLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("englishLanLayout");
        }
        return linearLayout;
    }

    public final RadioButton getEnglishRadioButton$tap30_passenger_3_7_0_productionDefaultPlay() {
        RadioButton radioButton = this.englishRadioButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("englishRadioButton");
        }
        return radioButton;
    }

    public final View getLocationSettingsView() {
        View view = this.locationSettingsView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationSettingsView");
        }
        return view;
    }

    @Override
    public MapPresenter getMapPresenter() {
        MapPresenter mapPresenter = this.mapPresenter;
        if (mapPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapPresenter");
        }
        return mapPresenter;
    }

    public final LinearLayout getPersianLanLayout() {
        LinearLayout linearLayout = this.persianLanLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("persianLanLayout");
        }
        return linearLayout;
    }

    public final RadioButton getPersianRadioButton$tap30_passenger_3_7_0_productionDefaultPlay() {
        RadioButton radioButton = this.persianRadioButton;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("persianRadioButton");
        }
        return radioButton;
    }

    public final CheckBox getShowTrafficCheckBox$tap30_passenger_3_7_0_productionDefaultPlay() {
        CheckBox checkBox = this.showTrafficCheckBox;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficCheckBox");
        }
        return checkBox;
    }

    public final LinearLayout getShowTrafficLayout() {
        LinearLayout linearLayout = this.showTrafficLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTrafficLayout");
        }
        return linearLayout;
    }

    public final Toolbar getToolbar() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
        }
        return toolbar;
    }

    /**
     * Plain setters with no checks; passing null makes the matching getter throw.
     */
    public final void setAppRepository(AppRepository appRepository) {
        this.appRepository = appRepository;
    }

    public final void setAppVersionTextView(TextView textView) {
        this.appVersionTextView = textView;
    }

    public final void setAzariLanLayout(LinearLayout linearLayout) {
        this.azariLanLayout = linearLayout;
    }

    public final void setAzariRadioButton$tap30_passenger_3_7_0_productionDefaultPlay(RadioButton radioButton) {
        this.azariRadioButton = radioButton;
    }

    public final void setEnglishLanLayout(LinearLayout linearLayout) {
        this.englishLanLayout = linearLayout;
    }

    public final void setEnglishRadioButton$tap30_passenger_3_7_0_productionDefaultPlay(RadioButton radioButton) {
        this.englishRadioButton = radioButton;
    }

    public final void setLocationSettingsView(View view) {
        this.locationSettingsView = view;
    }

    @Override
    public void setMapPresenter(MapPresenter mapPresenter) {
        this.mapPresenter = mapPresenter;
    }

    public final void setPersianLanLayout(LinearLayout linearLayout) {
        this.persianLanLayout = linearLayout;
    }

    public final void setPersianRadioButton$tap30_passenger_3_7_0_productionDefaultPlay(RadioButton radioButton) {
        this.persianRadioButton = radioButton;
    }

    public final void setShowTrafficCheckBox$tap30_passenger_3_7_0_productionDefaultPlay(CheckBox checkBox) {
        this.showTrafficCheckBox = checkBox;
    }

    public final void setShowTrafficLayout(LinearLayout linearLayout) {
        this.showTrafficLayout = linearLayout;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
