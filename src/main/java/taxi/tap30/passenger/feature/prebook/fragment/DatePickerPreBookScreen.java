/*
 * Lets the user pick a day, hour and minute for a pre-booked ride from three snapping vertical
 * lists, shows the chosen moment as text, and submits it. When the view is created, the screen
 * asks the view model for the app config. Once the pre-booking config loads, the view model's
 * availability window seeds the lists. Center-position listeners chain the lists: only the first
 * day restricts hours, and only the first day together with the first hour restricts minutes.
 * Submitting hands the picked epoch and the navigation arguments to the view model, and a loaded
 * price estimate navigates onward with the same trip data.
 */
package taxi.tap30.passenger.feature.prebook.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import androidx.lifecycle.Observer;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;
import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.passenger.domain.entity.Day;
import taxi.tap30.passenger.domain.entity.EstimatedPrice;
import taxi.tap30.passenger.domain.entity.Place;
import taxi.tap30.passenger.domain.entity.PreBookingConfig;
import taxi.tap30.passenger.domain.entity.TimeEpoch;

import app.common.resource.Failed;
import app.common.resource.LoadState;
import app.common.resource.Loaded;
import app.common.resource.Loading;
import app.ui.helpers.CenterSnapHelper;
import app.ui.helpers.CustomDialogs;
import app.ui.helpers.SnapScrollListener;
import app.common.base.LocaleUtils;
import u.a.p.s0.g.LocalizedCalendar;
import app.util.TimeEpochUtils;
import app.datepicker.DatePickerPreBookViewModel;
import app.datepicker.PickerConstraint;
import app.datepicker.R;
import app.datepicker.adapter.PickerAdapter;
import app.datepicker.args.DatePickerPreBookScreenArgs;
import app.datepicker.args.DatePickerPreBookScreenDirections;

/**
 * View-backed members resolve views through _$_findCachedViewById, which returns null when there
 * is no view, so they may only run between onViewCreated and onDestroyView.
 */
public final class DatePickerPreBookScreen extends BaseFragment {
    /**
     * Last constraint applied to the minute list. It stays null until setUpMinuteAdapter or the
     * hour listener sets it.
     */
    public PickerConstraint pickedMinState;
    /**
     * Last constraint applied to the hour list. It is set by setUpHourAdapter and by the day
     * listener.
     */
    public PickerConstraint pickedHourState;
    /**
     * Maps view ids to views already looked up. It is created on first lookup and emptied in
     * onDestroyView so a recreated view hierarchy is searched again.
     */
    public HashMap _$_findViewCache;
    /**
     * Resolved on first access without synchronization, so it should be read from the main thread
     * only. The owner is the activity, so the view model lives with the activity rather than this
     * fragment.
     */
    public final Lazy viewModel;
    /**
     * Reads the navigation arguments from the fragment's Bundle on first access.
     */
    public final NavArgsLazy args;
    public final boolean applyTopMargin;
    /**
     * These four lazies read from args, so their first access needs the fragment's arguments to be
     * set.
     */
    public final Lazy origin;
    public final Lazy destinations;
    public final Lazy numberOfPassenger;
    public final Lazy serviceKey;
    public final PickerAdapter hourPickerAdapter;
    public PickerAdapter minutesPickerAdapter;
    public PickerAdapter dayPickerAdapter;

    /**
     * Work that needs the activity or the arguments is wrapped in lambdas or lazies, because
     * neither is available while the fragment is being constructed.
     */
    public DatePickerPreBookScreen() {
        // requireActivity runs only when the view model is first resolved, and it throws if the
        // fragment is not attached at that moment.
        Function0<ViewModelOwner> ownerProducer =
                () -> ViewModelOwner.Companion.from(requireActivity(), requireActivity());
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> FragmentExtKt.getViewModel(this, null, null,
                ownerProducer, Reflection.getOrCreateKotlinClass(DatePickerPreBookViewModel.class), null));
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DatePickerPreBookScreenArgs.class), () -> {
            Bundle arguments = getArguments();
            // Missing arguments fail loudly here instead of producing empty pickers later.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + String.valueOf(this) + " has null arguments");
            }
            return arguments;
        });
        applyTopMargin = true;
        origin = LazyKt.lazy(() -> getArgs().getOrigin());
        destinations = LazyKt.lazy(() -> getArgs().getDestinations());
        numberOfPassenger = LazyKt.lazy(() -> getArgs().getNumberOfPassenger());
        serviceKey = LazyKt.lazy(() -> getArgs().getServiceKey());
        hourPickerAdapter = new PickerAdapter();
        minutesPickerAdapter = new PickerAdapter();
        dayPickerAdapter = new PickerAdapter();
    }

    /**
     * Turns the view model's days between from and until into (label, value) pairs for the day
     * list. For three days the labels are the "today" string, then the "tomorrow" string with the
     * day and month filled in, then the plain day and month. It needs the view because the day
     * RecyclerView's context formats the labels.
     */
    public final void fillDayAdapter(long from, long until) {
        PickerAdapter adapter = this.dayPickerAdapter;
        Iterable days = getViewModel().getDays__tgX_E0(from, until);
        // The initial capacity is the source's size when it is a collection, otherwise 10.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
        int index = 0;
        for (Object item : days) {
            int nextIndex = index + 1;
            // The index wraps negative only after Integer.MAX_VALUE items, and then this call
            // throws instead of mislabeling.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Pair dayItem = (Pair) item;
            String label;
            // The label depends only on position: index 0 is today, index 1 is tomorrow, and any
            // later index is a formatted date.
            if (index != 0) {
                if (index != 1) {
                    long time = ((TimeEpoch) dayItem.getFirst()).unbox_impl();
                    RecyclerView dayRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView);
                    label = TimeEpochUtils.getDayAndMonthInLocaleFormat(time, dayRecyclerView.getContext());
                } else {
                    RecyclerView dayRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView);
                    Context context = dayRecyclerView.getContext();
                    long time = ((TimeEpoch) dayItem.getFirst()).unbox_impl();
                    RecyclerView formatRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView);
                    label = context.getString(R.string.prebookdatepicker_tomorrow,
                            TimeEpochUtils.getDayAndMonthInLocaleFormat(time, formatRecyclerView.getContext()));
                }
            } else {
                RecyclerView dayRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView);
                label = dayRecyclerView.getContext().getString(R.string.prebookdatepicker_today);
            }
            // The second element passes through unchanged. getSelectedTime expects a Day there and
            // treats anything else as no day.
            list.add(new Pair<>(label, dayItem.getSecond()));
            index = nextIndex;
        }
        // Unlike the hour and minute lists, the day list is not scrolled to the position
        // updateAdapter returns.
        adapter.updateAdapter(list);
    }

    /**
     * Formats each hour as a two-digit label in the app locale, so 7 becomes "07", with digits
     * drawn from that locale. The integer value is kept as the item's second element for
     * getSelectedTime.
     */
    public final void updateHourAdapter(List<Integer> hours) {
        PickerAdapter adapter = this.hourPickerAdapter;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hours, 10));
        Iterator<Integer> iterator = hours.iterator();
        while (iterator.hasNext()) {
            int value = ((Number) iterator.next()).intValue();
            // The locale is read again for every item, so a locale change shows up the next time
            // the list is rebuilt.
            String locale = LocaleUtils.getLocale();
            String text = String.format(new Locale(locale), "%02d", Integer.valueOf(value));
            list.add(new Pair<>(text, Integer.valueOf(value)));
        }
        // The hour list is scrolled to the position that updateAdapter returns for the new items.
        int position = adapter.updateAdapter(list);
        ((RecyclerView) _$_findCachedViewById(R.id.hourRecyclerView)).scrollToPosition(position);
    }

    /**
     * Same as updateHourAdapter for minutes, so 5 becomes "05", and the minute list scrolls to the
     * returned position.
     */
    public final void updateMinuteAdapter(List<Integer> minutes) {
        PickerAdapter adapter = this.minutesPickerAdapter;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(minutes, 10));
        Iterator<Integer> iterator = minutes.iterator();
        while (iterator.hasNext()) {
            int value = ((Number) iterator.next()).intValue();
            String locale = LocaleUtils.getLocale();
            String text = String.format(new Locale(locale), "%02d", Integer.valueOf(value));
            list.add(new Pair<>(text, Integer.valueOf(value)));
        }
        int position = adapter.updateAdapter(list);
        ((RecyclerView) _$_findCachedViewById(R.id.minRecyclerView)).scrollToPosition(position);
    }

    /**
     * Builds the epoch currently centered on the three lists. Each adapter's center index is
     * range-checked and its item's second element is type-checked. If any part is missing, the
     * result is null. For example, a Day item with hour 14 and minute 30 yields 14:30 on that day
     * in the device's time zone.
     */
    public final TimeEpoch getSelectedTime() {
        Number dayPosition = dayPickerAdapter.getCenterPos();
        int dayIndex = dayPosition.intValue();
        // A center index outside 0..size-1, such as -1 or an index left from a longer list, counts
        // as no selection.
        if (!(dayIndex < dayPickerAdapter.getItems().size() && dayIndex >= 0)) {
            dayPosition = null;
        }
        Day day;
        if (dayPosition != null) {
            Object second = ((Pair) dayPickerAdapter.getItems().get(dayPosition.intValue())).getSecond();
            day = second instanceof Day ? (Day) second : null;
        } else {
            day = null;
        }
        Number hourPosition = hourPickerAdapter.getCenterPos();
        int hourIndex = hourPosition.intValue();
        if (!(hourIndex < hourPickerAdapter.getItems().size() && hourIndex >= 0)) {
            hourPosition = null;
        }
        Integer hour;
        if (hourPosition != null) {
            Object second = ((Pair) hourPickerAdapter.getItems().get(hourPosition.intValue())).getSecond();
            hour = second instanceof Integer ? (Integer) second : null;
        } else {
            hour = null;
        }
        Number minutePosition = minutesPickerAdapter.getCenterPos();
        int minuteIndex = minutePosition.intValue();
        if (!(minuteIndex < minutesPickerAdapter.getItems().size() && minuteIndex >= 0)) {
            minutePosition = null;
        }
        Integer minute;
        if (minutePosition != null) {
            Object second = ((Pair) minutesPickerAdapter.getItems().get(minutePosition.intValue())).getSecond();
            minute = second instanceof Integer ? (Integer) second : null;
        } else {
            minute = null;
        }
        // Callers treat null as "nothing complete selected": they skip the label update or the
        // submission.
        if (day != null && minute != null && hour != null) {
            Calendar calendar = new LocalizedCalendar(day.getYear(), day.getMonth(), day.getDay(), hour.intValue(),
                    minute.intValue());
            // The device's default zone is applied before reading millis, so the epoch matches the
            // wall-clock time the user picked.
            calendar.setTimeZone(TimeZone.getDefault());
            return TimeEpoch.box_impl(TimeEpoch.constructor_impl(calendar.getTimeInMillis()));
        }
        return null;
    }

    @Override
    public boolean getApplyTopMargin() {
        return applyTopMargin;
    }

    @Override
    public int getLayoutId() {
        return R.layout.screen_datepickerprebook;
    }

    /**
     * Attaches the listeners that keep the lists consistent. Moving to day 0 rebuilds hours
     * constrained from startHour, and any other day rebuilds them unconstrained. Moving the hour
     * rebuilds minutes constrained from startMinute only while both day and hour sit at index 0.
     * For example, with availableFrom at 10:40 on today's first hour, minutes are built from 40,
     * and on any other hour they are unconstrained. Every listener then refreshes the
     * selected-date text.
     */
    public final void setUpCenterPositionListeners(int startMinute, int startHour) {
        dayPickerAdapter.setOnCenterPositionChanged(position -> {
            // Only the first day, today, is limited by the availability start.
            boolean hasConstraint = position == 0;
            setPickedHourState(new PickerConstraint(hasConstraint, startHour));
            TimeEpoch selectedTime = getSelectedTime();
            if (selectedTime != null) {
                long time = selectedTime.unbox_impl();
                TextView selectedDateTextView = (TextView) _$_findCachedViewById(R.id.selectedDateTextView);
                Context context = ((TextView) _$_findCachedViewById(R.id.selectedDateTextView)).getContext();
                selectedDateTextView.setText(TimeEpochUtils.toLocaleFormat_4iITyUg(time, context));
            }
            return Unit.INSTANCE;
        });
        hourPickerAdapter.setOnCenterPositionChanged(position -> {
            // Reads both adapters' centers rather than the callback's position, because the minute
            // limit depends on the day as well as the hour.
            boolean hasConstraint = dayPickerAdapter.getCenterPos() == 0 && hourPickerAdapter.getCenterPos() == 0;
            setPickedMinState(new PickerConstraint(hasConstraint, startMinute));
            TimeEpoch selectedTime = getSelectedTime();
            if (selectedTime != null) {
                long time = selectedTime.unbox_impl();
                TextView selectedDateTextView = (TextView) _$_findCachedViewById(R.id.selectedDateTextView);
                Context context = ((TextView) _$_findCachedViewById(R.id.selectedDateTextView)).getContext();
                selectedDateTextView.setText(TimeEpochUtils.toLocaleFormat_4iITyUg(time, context));
            }
            return Unit.INSTANCE;
        });
        minutesPickerAdapter.setOnCenterPositionChanged(position -> {
            TimeEpoch selectedTime = getSelectedTime();
            if (selectedTime != null) {
                long time = selectedTime.unbox_impl();
                TextView selectedDateTextView = (TextView) _$_findCachedViewById(R.id.selectedDateTextView);
                Context context = ((TextView) _$_findCachedViewById(R.id.selectedDateTextView)).getContext();
                selectedDateTextView.setText(TimeEpochUtils.toLocaleFormat_4iITyUg(time, context));
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Stores the constraint and rebuilds the hour list from the view model. A null only clears the
     * stored state.
     */
    public final void setPickedHourState(PickerConstraint pickedHourState) {
        this.pickedHourState = pickedHourState;
        if (pickedHourState != null) {
            updateHourAdapter(getViewModel().getHours(pickedHourState.getHasConstraint(),
                    pickedHourState.getStartTime()));
        }
    }

    /**
     * Stores the constraint and rebuilds the minute list from the view model. A null only clears
     * the stored state.
     */
    public final void setPickedMinState(PickerConstraint pickedMinState) {
        this.pickedMinState = pickedMinState;
        if (pickedMinState != null) {
            updateMinuteAdapter(getViewModel().getMinutes(pickedMinState.getHasConstraint(),
                    pickedMinState.getStartTime()));
        }
    }

    /**
     * Acts only when the pre-booking config reaches its loaded state. The minute and hour lists
     * are filled first, then the day list, and the listeners are attached last, once all three
     * lists have items that getSelectedTime can read.
     */
    public final void subscribeToViewModel() {
        subscribeOnView(getViewModel(), (DatePickerPreBookViewModel.ViewState state) -> {
            state.getPreBookingConfig().onLoad((PreBookingConfig config) -> {
                // Both bounds are epochs from the view model. The start also fixes the earliest
                // hour and minute offered today.
                long availableFrom = getViewModel().getAvailableFrom_6cV_Elc();
                long availableUntil = getViewModel().getAvailableUntil_6cV_Elc();
                int startHour = TimeEpochUtils.getHour_LqOKlZI(availableFrom);
                int startMinute = TimeEpochUtils.getMinutes_LqOKlZI(availableFrom);
                // Past the last five-minute slot of the hour, start from the next full hour
                if (startMinute > 55) {
                    startMinute = 0;
                    // For example, availableFrom at 10:57 gives startMinute 57, which is above 55,
                    // so picking starts at 11 with minute 0.
                    startHour++;
                }
                setUpMinuteAdapter(startMinute);
                setUpHourAdapter(startHour);
                setUpDayAdapter(availableFrom, availableUntil);
                setUpCenterPositionListeners(startMinute, startHour);
                // Shows the initial selection before the user scrolls anything.
                TimeEpoch selectedTime = getSelectedTime();
                if (selectedTime != null) {
                    long time = selectedTime.unbox_impl();
                    TextView selectedDateTextView = (TextView) _$_findCachedViewById(R.id.selectedDateTextView);
                    Context context = ((TextView) _$_findCachedViewById(R.id.selectedDateTextView)).getContext();
                    selectedDateTextView.setText(TimeEpochUtils.toLocaleFormat_4iITyUg(time, context));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Configures the day list as a center-snapping vertical list and then fills it. The fling
     * listener is cleared first because SnapHelper.attachToRecyclerView throws
     * IllegalStateException when one is already set.
     */
    public final void setUpDayAdapter(long from, long until) {
        SnapHelper snapHelper = new CenterSnapHelper();
        RecyclerView dayRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(dayRecyclerView.getContext());
        ((RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView)).setLayoutManager(manager);
        ((RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView)).setAdapter(dayPickerAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView)).setOnFlingListener(null);
        // The snap scroll listener reports the snapped position to updateCenterPosition, which
        // sets the center that getSelectedTime reads.
        snapHelper.attachToRecyclerView((RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView));
        ((RecyclerView) _$_findCachedViewById(R.id.dayRecyclerView)).addOnScrollListener(
                new SnapScrollListener(manager, snapHelper, position -> {
                    dayPickerAdapter.updateCenterPosition(position);
                    return Unit.INSTANCE;
                }));
        fillDayAdapter(from, until);
    }

    /**
     * Same snapping setup for the hour list. It then fills the list with hours constrained from
     * startHour and records that constraint in pickedHourState.
     */
    public final void setUpHourAdapter(int startHour) {
        SnapHelper snapHelper = new CenterSnapHelper();
        RecyclerView hourRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.hourRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(hourRecyclerView.getContext());
        ((RecyclerView) _$_findCachedViewById(R.id.hourRecyclerView)).setLayoutManager(manager);
        ((RecyclerView) _$_findCachedViewById(R.id.hourRecyclerView)).setAdapter(hourPickerAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.hourRecyclerView)).setOnFlingListener(null);
        snapHelper.attachToRecyclerView((RecyclerView) _$_findCachedViewById(R.id.hourRecyclerView));
        ((RecyclerView) _$_findCachedViewById(R.id.hourRecyclerView)).addOnScrollListener(
                new SnapScrollListener(manager, snapHelper, position -> {
                    hourPickerAdapter.updateCenterPosition(position);
                    return Unit.INSTANCE;
                }));
        updateHourAdapter(getViewModel().getHours(true, startHour));
        setPickedHourState(new PickerConstraint(true, startHour));
    }

    /**
     * Same snapping setup for the minute list. It then fills the list with minutes constrained
     * from startMinute and records that constraint in pickedMinState.
     */
    public final void setUpMinuteAdapter(int startMinute) {
        SnapHelper snapHelper = new CenterSnapHelper();
        RecyclerView minRecyclerView = (RecyclerView) _$_findCachedViewById(R.id.minRecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(minRecyclerView.getContext());
        ((RecyclerView) _$_findCachedViewById(R.id.minRecyclerView)).setLayoutManager(manager);
        ((RecyclerView) _$_findCachedViewById(R.id.minRecyclerView)).setAdapter(minutesPickerAdapter);
        ((RecyclerView) _$_findCachedViewById(R.id.minRecyclerView)).setOnFlingListener(null);
        snapHelper.attachToRecyclerView((RecyclerView) _$_findCachedViewById(R.id.minRecyclerView));
        ((RecyclerView) _$_findCachedViewById(R.id.minRecyclerView)).addOnScrollListener(
                new SnapScrollListener(manager, snapHelper, position -> {
                    minutesPickerAdapter.updateCenterPosition(position);
                    return Unit.INSTANCE;
                }));
        updateMinuteAdapter(getViewModel().getMinutes(true, startMinute));
        setPickedMinState(new PickerConstraint(true, startMinute));
    }

    /**
     * Opens the pre-book hint dialog with the guide description bound into its layout and a single
     * confirm label. The same method serves both the first-run tutorial and the guide button.
     */
    public final void showGuideDialog() {
        Function1<View, Unit> bindGuide = view -> {
            ((TextView) view.findViewById(R.id.descriptionTextView)).setText(R.string.datepiker_guide_description);
            return Unit.INSTANCE;
        };
        CustomDialogs.INSTANCE.showCustomDialog(getActivity(), R.layout.dialog_prebook_hint, bindGuide, null,
                getString(R.string.preebook_datetime_pick_guide_okay_text), null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shown flag is set before the dialog opens, so a later resume does not open it again.
        if (!getViewModel().isShownPreBookTutorial()) {
            getViewModel().shownPreBookTutorial();
            showGuideDialog();
        }
    }

    /**
     * Kicks off loading and wires the interactions. The estimate is cleared before its observer is
     * attached, and again after navigating, so a leftover result is not acted on when this screen
     * is re-entered.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().getAppConfig();
        getViewModel().clearEstimatedPriceInfo();
        subscribeToViewModel();
        // Tapping the background dismisses the screen by popping the back stack.
        _$_findCachedViewById(R.id.prebookDatePickerBackground)
                .setOnClickListener(v -> FragmentKt.findNavController(DatePickerPreBookScreen.this).popBackStack());
        ((LinearLayout) _$_findCachedViewById(R.id.guideLayout))
                .setOnClickListener(v -> showGuideDialog());
        ((PrimaryButton) _$_findCachedViewById(R.id.submitButton)).setOnClickListener(v -> {
            // Submits only a fully selected time. Destinations go to the view model as a list but
            // to navigation as the original array.
            TimeEpoch selectedTime = getSelectedTime();
            if (selectedTime != null) {
                long time = selectedTime.unbox_impl();
                getViewModel().onSubmitDateClicked_UPE24ZM(getOrigin(),
                        ArraysKt.toList(getDestinations()), getServiceKey(), getNumberOfPassenger(), time);
            }
        });
        // Drives the submit button from the estimate state. Loading shows a spinner. Failed stops
        // it and shows the error title when there is one. Loaded navigates using the epoch stored
        // as the result's second element and the EstimatedPrice stored as its first. A null value
        // is ignored.
        getViewModel().getEstimatePrice().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object value) {
                if (value != null) {
                    LoadState state = (LoadState) value;
                    if (state instanceof Loaded) {
                        NavController controller = FragmentKt.findNavController(DatePickerPreBookScreen.this);
                        DatePickerPreBookScreenDirections.Companion directions =
                                DatePickerPreBookScreenDirections.Companion;
                        Loaded loaded = (Loaded) state;
                        controller.navigate(directions.actionSubmitPrebook_CnWLFbE(
                                ((TimeEpoch) ((Pair) loaded.getResult()).getSecond()).unbox_impl(), getOrigin(),
                                getDestinations(), (EstimatedPrice) ((Pair) loaded.getResult()).getFirst(),
                                getNumberOfPassenger(), getServiceKey()));
                        // Reset after navigating so that returning to this screen does not handle
                        // the same Loaded result again.
                        getViewModel().clearEstimatedPriceInfo();
                        ((PrimaryButton) _$_findCachedViewById(R.id.submitButton)).showLoading(false);
                    } else if (state instanceof Failed) {
                        ((PrimaryButton) _$_findCachedViewById(R.id.submitButton)).showLoading(false);
                        // A failure without a title only stops the loading indicator.
                        String title = ((Failed) state).getTitle();
                        if (title != null) {
                            showError(title);
                        }
                    } else if (state instanceof Loading) {
                        ((PrimaryButton) _$_findCachedViewById(R.id.submitButton)).showLoading(true);
                    }
                }
            }
        });
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Called from onDestroyView so cached views from a destroyed hierarchy are not reused.
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Looks up a view once per id and caches it. Before the view exists or after it is destroyed,
     * it returns null and caches nothing.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            // A null from findViewById is stored, but because get then returns null, the next call
            // searches the hierarchy again.
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * Its first call builds the args from the Bundle and throws if the fragment has no arguments.
     */
    public final DatePickerPreBookScreenArgs getArgs() {
        return (DatePickerPreBookScreenArgs) args.getValue();
    }

    public final int getNumberOfPassenger() {
        return ((Number) numberOfPassenger.getValue()).intValue();
    }

    public final DatePickerPreBookViewModel getViewModel() {
        return (DatePickerPreBookViewModel) viewModel.getValue();
    }

    public final String getServiceKey() {
        return (String) serviceKey.getValue();
    }

    /**
     * Returns the array from the arguments. Submission converts it to a list, while navigation
     * receives the array itself.
     */
    public final Place[] getDestinations() {
        return (Place[]) destinations.getValue();
    }

    public final Place getOrigin() {
        return (Place) origin.getValue();
    }

    /**
     * Clearing the cache here stops stale views from being returned after the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
