/*
 * Hosts the post-trip rating form: a swipeable rate bar, a list of reasons for the chosen rate,
 * and two send buttons, one of which also leads to a tip. setValues loads a map from each rate to
 * its question and reasons, paints the bar and fills the reason list. After that, the swipe view
 * calls onRateSelected on every new rate, and the reasons adapter calls onAnswerSelected when an
 * answer is picked. The send buttons stay disabled between a rate change and the next answer. Each
 * click passes the current rate, reason and description to the listener set through setListeners.
 */
package taxi.tap30.passenger.ui.widget.ratetrip;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.Pair;
import kotlin.Triple;

import java.util.List;
import java.util.Map;

import ratereasons.RateReasonsAdapter;

import taxi.tap30.core.ui.LockableScrollView;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.core.ui.tooltip.TooltipView;
import taxi.tap30.passenger.domain.entity.RatingQuestion;
import taxi.tap30.passenger.domain.entity.RatingReason;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.swiperatetrip.SwipeRateTripView;

import tooltips.TooltipConfig;

import utils.KeyboardWatcher;

public class RateTripQuestionView
        extends LinearLayout
        implements SwipeRateTripView.RateSelectedListener,
        RateReasonsAdapter.AnswerSelectedListener {

    public interface AnswerListener {
        void sendAnswer(@NonNull Triple<Integer, RatingReason, String> rate);
    }

    public RecyclerView reasonsList;

    public SmartButton sendButton;
    public MaterialButton sendWithTipButton;
    public TooltipView tipTooltip;
    public SwipeRateTripView swipeRateView;

    public RateReasonsAdapter reasonsAdapter;

    public AnswerListener primaryListener;
    public AnswerListener tipListener;

    /**
     * Registered in setupKeyboardListener and released in dispose.
     */
    public KeyboardWatcher keyboardListener = new KeyboardWatcher();

    /**
     * Keyed by rate. setValues reads every key from 0 to 10, so a missing key there makes get
     * return null and the getFirst call throws.
     */
    public Map<Integer, ? extends Pair<RatingQuestion, ? extends List<RatingReason>>> questionsByRate;
    public boolean showTip = false;

    /**
     * Lowest rate for which the tip button and tip guide appear; the checks use <, so the minimum
     * itself qualifies.
     */
    public int tipMinRate = 0;

    /**
     * Set by setValues and cleared the first time the tooltip is shown, so the guide appears at
     * most once per setValues call.
     */
    public boolean tipGuidePending = false;

    public LockableScrollView scrollView;

    public RateTripQuestionView(Context context) {
        super(context);
        initViews(context);
    }

    public RateTripQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RateTripQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        LinearLayout.inflate(context, R.layout.view_ratetripquesions, this);

        scrollView = findViewById(R.id.locablescrollview_ratetripquestionview);
        reasonsList = findViewById(R.id.recyclerview_ratetripquestionview_reasons);
        sendButton = findViewById(R.id.button_ratripquestionview_send);
        sendWithTipButton = findViewById(R.id.button_ratripquestionview_send_with_tip);
        swipeRateView = findViewById(R.id.swiperatetripview_ratetrip);
        tipTooltip = findViewById(R.id.tipTooltipView);

        setupReasonList();
        setupSwipeView();

        setupKeyboardListener();

        sendButton.setOnClickListener(v -> {
            if (primaryListener != null) {
                primaryListener.sendAnswer(getRate());
            }
        });

        sendWithTipButton.setOnClickListener(v -> {
            if (tipListener != null) {
                tipListener.sendAnswer(getRate());
            }
        });

        // Posted with a 100 ms delay instead of run at once, so the scroll to the top happens
        // after initViews has returned and the inflated content is in place.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 100);
    }

    public final void setupSwipeView() {
        swipeRateView.setViews(findViewById(R.id.framelayout_ratetripquestion_swipeparenet), findViewById(R.id.imageview_ratetripquestion_swipeableicon), this);
        // Each thumb touch event is handed to the lockable scroll view while the drag is in
        // progress.
        swipeRateView.setEventListener(event -> scrollView.onEventChanged(event));
    }

    public final void setupKeyboardListener() {
        // The cast needs this view to be built with an Activity context; any other context throws
        // ClassCastException.
        keyboardListener.listenToKeyBoard(scrollView, (Activity) getContext(), open -> {
            if (open) {
                // Posted rather than run inline, so the scroll to the bottom runs on a later pass
                // of the message queue once the keyboard has opened.
                scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
            }
        });
    }

    public void dispose() {
        this.primaryListener = null;
        keyboardListener.dispose();
    }

    /**
     * The rate comes from the swipe view; the reason and free text come from whatever the adapter
     * currently holds for that rate.
     */
    public Triple<Integer, RatingReason, String> getRate() {
        return new Triple<>(swipeRateView.getRate(), reasonsAdapter.getReason(), reasonsAdapter.getRateDescription());
    }


    @Override
    public void onAnswerSelected() {
        // Picking an answer is what unlocks sending; onRateSelected and setValues lock both
        // buttons again.
        sendWithTipButton.setEnabled(true);
        sendButton.enableMode(SmartButton.Mode.Primary);
        // Announces the now-active send button to accessibility services.
        sendButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onRateSelected(int rate) {
        // Rate callbacks can arrive before setValues has supplied the questions; they are ignored
        // until then.
        if (questionsByRate == null)
            return;
        // A new rate replaces the reason list, so an earlier answer no longer counts and both
        // buttons wait for a new one.
        sendButton.disableMode();
        sendWithTipButton.setEnabled(false);

        // With tipMinRate 8 and showTip true, rate 7 hides the tip button and rate 8 or 9 shows
        // it; with showTip false it stays hidden for every rate.
        sendWithTipButton.setVisibility(rate < tipMinRate || !showTip ? GONE : VISIBLE);

        updateTipGuide(rate);

        reasonsAdapter.updateAdapter(questionsByRate.get(rate), rate);
    }

    public void setListeners(AnswerListener primaryListener, AnswerListener secondary) {
        this.primaryListener = primaryListener;
        this.tipListener = secondary;
    }

    public void setValues(
            Map<Integer, ? extends Pair<RatingQuestion, ? extends List<RatingReason>>> questionsByRate,
            int rate,
            boolean showTip,
            int minRate,
            boolean tipGuidePending) {

        this.questionsByRate = questionsByRate;
        this.tipMinRate = minRate;
        this.showTip = showTip;
        this.tipGuidePending = tipGuidePending;

        sendButton.disableMode();
        sendWithTipButton.setEnabled(false);

        // One color per rate, taken from each rate's question, handed to the swipe view for its
        // fill.
        SparseArray<String> ratingColors = new SparseArray<>();
        for (int i = 0; i <= 10; i++) {
            ratingColors.put(i, questionsByRate.get(i).getFirst().getColor());
        }

        showRate(rate, ratingColors);

        reasonsAdapter.updateAdapter(questionsByRate.get(rate), rate);

        // Same visibility rule as in onRateSelected, applied to the initial rate.
        sendWithTipButton.setVisibility(rate < minRate || !showTip ? GONE : VISIBLE);

        updateTipGuide(rate);
    }

    // Shows the tip guide tooltip once when the selected rate qualifies for a tip; otherwise hides it.
    public final void updateTipGuide(int rate) {
        if (rate < this.tipMinRate || !this.tipGuidePending || !this.showTip) {
            tipTooltip.hide(false);
            return;
        }

        // Cleared before showing, so a later onRateSelected at a qualifying rate hides the tooltip
        // instead of showing it again.
        this.tipGuidePending = false;

        tooltips.TooltipTextBuilder builder = new tooltips.TooltipTextBuilder();
        builder.setText(tipTooltip.getContext().getString(R.string.tooltip_tip_guide));
        tipTooltip.show(
                sendWithTipButton,
                new TooltipConfig.Text(builder.build(), new tooltips.TooltipPosition.Default(), it -> {
                    tipTooltip.hide(false);
                    return null;
                }));
    }


    public void showRate(int rate, SparseArray<String> ratingColor) {
        swipeRateView.showRate(rate, ratingColor);
    }

    public final void setupReasonList() {
        // The view itself receives answer picks through onAnswerSelected.
        reasonsAdapter = new RateReasonsAdapter(this);
        reasonsList.setLayoutManager(new LinearLayoutManager(getContext()));
        reasonsList.setAdapter(reasonsAdapter);
        reasonsList.setFocusable(false);
        // Nested scrolling is turned off so the list does not run its own nested scrolling inside
        // the outer scroll view.
        reasonsList.setNestedScrollingEnabled(false);
    }
}
