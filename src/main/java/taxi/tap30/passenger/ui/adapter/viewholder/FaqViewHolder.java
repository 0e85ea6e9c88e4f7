/*
 * Defines the row holders of a FAQ list: a category header, a subcategory row, a question row and
 * a retry row. Each holder's views are filled in by the matching _ViewBinding class. The category,
 * subcategory and question holders write their title inside a Runnable posted to the title view,
 * so the text appears on a later UI-thread pass, not during bind. Subcategory and question rows
 * attach their click listener in that same Runnable and hand the bound item to the optional
 * callback given to the constructor. The retry row calls its no-argument callback when its retry
 * layout is clicked.
 */
package taxi.tap30.passenger.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.FaqCategory;
import taxi.tap30.passenger.domain.entity.FaqCategoryItem;
import taxi.tap30.passenger.play.R;

import app.referral.ui.ButterKnifeViewHolder;

/**
 * Shared base type of the four nested holders. It only passes the item view up to
 * ButterKnifeViewHolder.
 */
public abstract class FaqViewHolder extends ButterKnifeViewHolder {
    public FaqViewHolder(View itemView) {
        super(itemView);
    }

    public static final class FaqCategoryViewHolder extends FaqViewHolder {
        @BindView(R.id.textview_faqcategory_title)
        public TextView titleTextView;

        public FaqCategoryViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A null category is rejected at once, but the title is only written when the posted
         * Runnable runs. Reading the TextView right after bind therefore still shows the previous
         * text.
         */
        public final void bind(final FaqCategory faqCategory) {
            Intrinsics.checkNotNullParameter(faqCategory, "faqCategory");
            TextView textView = titleTextView;
            // titleTextView stays null until the binding class fills it. Reading it earlier throws
            // with the property name instead of failing later with a NullPointerException.
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            }
            textView.post(
                    new Runnable() {
                        public final void run() {
                            // Goes through the getter, which repeats the null check when the
                            // Runnable actually runs, and takes the title from the category this
                            // Runnable captured.
                            FaqCategoryViewHolder.this.getTitleTextView().setText(faqCategory.getTitle());
                        }
                    });
        }

        public final TextView getTitleTextView() {
            TextView textView = titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            }
            return textView;
        }

        /**
         * A null argument throws here. The field can become null only through direct writes, such
         * as the binding's unbind.
         */
        public final void setTitleTextView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            titleTextView = textView;
        }
    }

    public static final class FaqSubcategoryViewHolder extends FaqViewHolder {
        /**
         * Optional click callback. It may be null, in which case clicking the row does nothing.
         */
        public final Function1<FaqCategoryItem.FaqSubCategory, Unit> listener;
        @BindView(R.id.textview_faqcategoryitem_title)
        public TextView titleTextView;

        /**
         * The title and the click listener are both set in the posted Runnable. Until it runs, a
         * recycled row still shows its old title and reports its old subcategory on click.
         */
        public final void bind(final FaqCategoryItem.FaqSubCategory faqSubCategory) {
            Intrinsics.checkNotNullParameter(faqSubCategory, "faqSubCategory");
            TextView textView = titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            }
            textView.post(
                    new Runnable() {
                        public final void run() {
                            FaqSubcategoryViewHolder.this.getTitleTextView().setText(faqSubCategory.getTitle());
                            // A new listener replaces the previous one on each bind, so a click
                            // reports the subcategory from the latest Runnable that ran.
                            itemView.setOnClickListener(
                                    new View.OnClickListener() {
                                        public final void onClick(View it) {
                                            // The listener is read at click time, and a null one
                                            // turns the click into a no-op.
                                            Function1<FaqCategoryItem.FaqSubCategory, Unit> listener = getListener();
                                            if (listener != null) {
                                                listener.invoke(faqSubCategory);
                                            }
                                        }
                                    });
                        }
                    });
        }

        public final Function1<FaqCategoryItem.FaqSubCategory, Unit> getListener() {
            return this.listener;
        }

        public final TextView getTitleTextView() {
            TextView textView = titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            }
            return textView;
        }

        public final void setTitleTextView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            titleTextView = textView;
        }

        public FaqSubcategoryViewHolder(View itemView, Function1<? super FaqCategoryItem.FaqSubCategory, Unit> function1) {
            super(itemView);
            // The cast narrows the wildcard type to the field's exact Function1 type. The callback
            // is still only invoked with FaqSubCategory values.
            this.listener = (Function1) function1;
        }
    }

    public static final class FaqQuestionViewHolder extends FaqViewHolder {
        /**
         * Optional callback for question clicks. Null is allowed and makes clicks do nothing.
         */
        public final Function1<FaqCategoryItem.FaqQuestion, Unit> listener;
        @BindView(R.id.textview_faqcategoryitem_title)
        public TextView titleTextView;

        /**
         * Follows the same flow as the subcategory holder: the title and listener are both set
         * when the posted Runnable runs. A click passes the question captured by that bind call.
         */
        public final void bind(final FaqCategoryItem.FaqQuestion faqQuestion) {
            Intrinsics.checkNotNullParameter(faqQuestion, "faqQuestion");
            TextView textView = titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            }
            textView.post(
                    new Runnable() {
                        public final void run() {
                            FaqQuestionViewHolder.this.getTitleTextView().setText(faqQuestion.getTitle());
                            itemView.setOnClickListener(
                                    new View.OnClickListener() {
                                        public final void onClick(View it) {
                                            Function1<FaqCategoryItem.FaqQuestion, Unit> listener = getListener();
                                            if (listener != null) {
                                                listener.invoke(faqQuestion);
                                            }
                                        }
                                    });
                        }
                    });
        }

        public final Function1<FaqCategoryItem.FaqQuestion, Unit> getListener() {
            return this.listener;
        }

        public final TextView getTitleTextView() {
            TextView textView = titleTextView;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            }
            return textView;
        }

        public final void setTitleTextView(TextView textView) {
            Intrinsics.checkNotNullParameter(textView, "<set-?>");
            titleTextView = textView;
        }

        public FaqQuestionViewHolder(View itemView, Function1<? super FaqCategoryItem.FaqQuestion, Unit> function1) {
            super(itemView);
            this.listener = (Function1) function1;
        }
    }

    /**
     * Retry row. bind touches only retryLayout, and imgRetry is exposed through its getter and
     * setter.
     */
    public static final class RetryViewHolder extends FaqViewHolder {
        public final Function0<Unit> listener;
        @BindView(R.id.img_retry)
        public ImageView imgRetry;
        @BindView(R.id.pageRetryBtn)
        public LinearLayout retryLayout;

        /**
         * Unlike the other holders, the listener is set directly rather than posted, so it is in
         * place as soon as bind returns. Calling bind again just replaces it.
         */
        public final void bind() {
            LinearLayout linearLayout = retryLayout;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retryLayout");
            }
            linearLayout.setOnClickListener(
                    new View.OnClickListener() {
                        public final void onClick(View it) {
                            // A null callback leaves the retry row doing nothing when clicked.
                            Function0<Unit> listener = getListener();
                            if (listener != null) {
                                listener.invoke();
                            }
                        }
                    });
        }

        public final ImageView getImgRetry() {
            ImageView imageView = imgRetry;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imgRetry");
            }
            return imageView;
        }

        public final Function0<Unit> getListener() {
            return this.listener;
        }

        public final LinearLayout getRetryLayout() {
            LinearLayout linearLayout = retryLayout;
            if (linearLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("retryLayout");
            }
            return linearLayout;
        }

        public final void setImgRetry(ImageView imageView) {
            Intrinsics.checkNotNullParameter(imageView, "<set-?>");
            imgRetry = imageView;
        }

        public final void setRetryLayout(LinearLayout linearLayout) {
            Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
            retryLayout = linearLayout;
        }

        /**
         * function0 may be null, and clicks are then ignored.
         */
        public RetryViewHolder(View itemView, Function0<Unit> function0) {
            super(itemView);
            this.listener = function0;
        }
    }
}
