/*
 * Turns FAQ content into one flat RecyclerView list, either category headers each followed by
 * their subcategory and question rows, or a plain list of questions. Each row is wrapped in an
 * AdapterItem whose itemViewType decides the layout and holder built in onCreateViewHolder, and
 * onBindViewHolder reads the row back by position. Click listeners come from the secondary
 * constructors and are handed to each holder when it is created. Turning shouldShowRetry on shows
 * a single retry row in place of the list without clearing items, so the stored rows come back
 * when it is turned off.
 */
package app.reward.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import taxi.tap30.passenger.domain.entity.FaqCategory
import taxi.tap30.passenger.domain.entity.FaqCategoryItem
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.adapter.viewholder.FaqViewHolder
import taxi.tap30.passenger.viewmodel.FaqQuestionViewModel

class FaqAdapter(
    private val context: Context
) : RecyclerView.Adapter<FaqViewHolder>() {

    private var subcategoryClickListener: ((FaqCategoryItem.FaqSubCategory) -> Unit)? = null
    private var questionClickListener: ((FaqCategoryItem.FaqQuestion) -> Unit)? = null

    private val items = ArrayList<AdapterItem>()

    /**
     * Rebuilds items in the given order, each category header followed by its own children; a
     * child that is neither a subcategory nor a question is dropped. For example, a category
     * holding one subcategory and two questions yields four rows: header, subcategory, question,
     * question.
     */
    fun updateWithCategories(faqCategories: List<FaqCategory>) {
        items.clear()
        for (category in faqCategories) {
            items.add(AdapterItem.CategoryItem(category))
            for (item in category.items) {
                when(item) {
                    is FaqCategoryItem.FaqSubCategory -> {
                        items.add(AdapterItem.SubCategoryItem(item))
                    }
                    is FaqCategoryItem.FaqQuestion -> {
                        items.add(AdapterItem.QuestionItem(item))
                    }
                    else -> Unit
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Each view model is copied field by field into a FaqQuestion, so question rows use the same
     * holder as in category mode; earlier category rows are cleared.
     */
    fun updateWithQuestions(faqQuestions: List<FaqQuestionViewModel>) {
        items.clear()
        for (question in faqQuestions)
            items.add(AdapterItem.QuestionItem(
                    FaqCategoryItem.FaqQuestion(
                        question.id,
                        question.title,
                        question.guide,
                        question.ticketable,
                        question.rideOptionality
                    )
                )
            )

        notifyDataSetChanged()
    }

    /**
     * While retry is on, the count is 1 whatever items holds, so the retry row shows even when
     * items is empty.
     */
    override fun getItemCount() = if (shouldShowRetry) 1 else items.size

    /**
     * The else branch indexes items directly, so it relies on position being within items whenever
     * retry is off.
     */
    override fun getItemViewType(position: Int): Int = when (shouldShowRetry && position == 0) {
        true -> RETRY_TYPE
        else -> items[position].itemViewType
    }

    /**
     * The casts hold because the holder's type was chosen from the same row's itemViewType, and
     * RecyclerView only binds a holder to positions of that view type.
     */
    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        when (holder) {
            is FaqViewHolder.FaqCategoryViewHolder -> {
                val faqCategory = items[position] as AdapterItem.CategoryItem
                holder.bind(faqCategory.faqCategory)
            }
            is FaqViewHolder.FaqSubcategoryViewHolder -> {
                val subCategory = items[position] as AdapterItem.SubCategoryItem
                holder.bind(subCategory.faqSubcategory)
            }
            is FaqViewHolder.FaqQuestionViewHolder -> {
                val question = items[position] as AdapterItem.QuestionItem
                holder.bind(question.faqQuestion)
            }
            is FaqViewHolder.RetryViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        val viewHolder: FaqViewHolder
        // Subcategory and question rows share one layout and differ only in holder and listener;
        // CATEGORY_TYPE and any unmatched type fall to the else branch with the category layout
        // and no listener.
        when (viewType) {
            SUB_CATEGORY_TYPE -> {
                val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_faq_categoryitem, parent, false)

                viewHolder = FaqViewHolder.FaqSubcategoryViewHolder(view, subcategoryClickListener)
            }
            QUESTION_TYPE -> {
                val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_faq_categoryitem, parent, false)

                viewHolder = FaqViewHolder.FaqQuestionViewHolder(view, questionClickListener)
            }
            RETRY_TYPE -> {
                val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_faq_retry, parent, false)
                // retryClickListener stays null unless the four-argument constructor was used.
                viewHolder = FaqViewHolder.RetryViewHolder(view, retryClickListener)
            }
            else -> {
                val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.item_faq_category, parent, false)

                viewHolder = FaqViewHolder.FaqCategoryViewHolder(view)
            }
        }
        return viewHolder
    }

    /**
     * This form leaves the retry listener null.
     */
    constructor(
        context: Context,
        onSubcategoryClickListener: (FaqCategoryItem.FaqSubCategory) -> Unit,
        onQuestionClickListener: (FaqCategoryItem.FaqQuestion) -> Unit
    ) : this(context) {
        this.subcategoryClickListener = onSubcategoryClickListener
        this.questionClickListener = onQuestionClickListener
    }

    constructor(
        context: Context,
        onSubcategoryClickListener: (FaqCategoryItem.FaqSubCategory) -> Unit,
        onQuestionClickListener: (FaqCategoryItem.FaqQuestion) -> Unit,
        onRetryClickListener: () -> Unit
    ) : this(context) {
        subcategoryClickListener = onSubcategoryClickListener
        questionClickListener = onQuestionClickListener
        retryClickListener = onRetryClickListener
    }

    /**
     * This form leaves the subcategory and retry listeners null, so those holders receive null.
     */
    constructor(
        context: Context,
        onQuestionClickListener: (FaqCategoryItem.FaqQuestion) -> Unit
    ) : this(context) {
        this.questionClickListener = onQuestionClickListener
    }

    /**
     * These codes are stored in AdapterItem and returned by getItemViewType; they must stay
     * distinct for onCreateViewHolder to pick the matching holder.
     */
    companion object {
        const val CATEGORY_TYPE = 0
        const val SUB_CATEGORY_TYPE = 1
        const val QUESTION_TYPE = 2
        const val RETRY_TYPE = 3
    }

    private var retryClickListener: (() -> Unit)? = null
    /**
     * The setter refreshes every row because switching changes both the item count and the view
     * type at position 0.
     */
    var shouldShowRetry = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each subclass fixes its view type when constructed, so getItemViewType reads it without
     * checking the subclass.
     */
    sealed class AdapterItem(val itemViewType: Int) {
        class CategoryItem(val faqCategory: FaqCategory) : AdapterItem(CATEGORY_TYPE)
        class SubCategoryItem(val faqSubcategory: FaqCategoryItem.FaqSubCategory) :
            AdapterItem(SUB_CATEGORY_TYPE)

        class QuestionItem(val faqQuestion: FaqCategoryItem.FaqQuestion) :
            AdapterItem(QUESTION_TYPE)

    }
}
