/*
 * Renders a list of polls in a RecyclerView, one card per PollListItem, and builds the editable
 * option rows used when composing a poll. onCreateViewHolder inflates LayoutPollItemBinding and
 * attaches the question counter once per holder. bindPollItem then rebuilds the option rows on
 * each bind, drawing a progress bar and percentage for each option from the item's vote data. It
 * also picks which status, publish, result and action views are visible, based on
 * session.canManagePolls() and on the item's status strings compared against string resources.
 * Clicks go to listener objects that receive this adapter, the position and sometimes an option
 * index.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torritra.models.virtualBooth.GetOptionItem
import com.torritra.models.virtualBooth.PollListItem
import com.torritra.wwcca.R

import app.feed.ActionClickListener
import feed.StatusHelper
import feed.TextStyleHelper
import app.datetime.UiUtils
import app.ui.ServiceComponent
import theme.ThemeColorHelper

import java.util.ArrayList
import databinding.LayoutPollItemBinding
import kotlin.jvm.internal.Ref

/**
 * Of the constructor arguments, activity is used only to load the option font in bindPollItem;
 * context supplies every other resource, color, view and string lookup.
 */
class PollOptionsAdapter
    (
    arrayList: ArrayList<PollListItem>,
    activity: Activity,
    context: Context,
    session: ServiceComponent,
    listener: PollActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Backing list, indexed directly by adapter position in bindPollItem; the caller's list
    // reference is kept as is, so the count and content follow that list.
    var items: ArrayList<PollListItem> = arrayList
    var activity: Activity
    var context: Context
    var session: ServiceComponent
    var listener: PollActionListener
    // savedListener starts as the same object as listener; both are public vars, so reassigning
    // one later leaves the other pointing at the original.
    var savedListener: PollActionListener

    // Assigns each constructor argument to its field; none of these fields except items has an
    // initializer, so this block must run before any of them is read.
    init {

        this.activity = activity

        this.context = context

        this.session = session

        this.listener = listener

        this.savedListener = listener

        this.items = arrayList
    }

    // The count follows items.size at the moment of the call, so the RecyclerView sees added or
    // removed entries only after it is notified of them.
    override fun getItemCount(): Int {
        return items.size
    }

    // The cast holds because onCreateViewHolder is the only place holders are made and it always
    // returns a PollViewHolder; a holder of any other class would throw ClassCastException here.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindPollItem(holder as PollViewHolder, position)
    }

    // Inflates with attachToParent false, because RecyclerView attaches the item view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutPollItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = PollViewHolder(binding)
        // The question watcher is attached once per holder here rather than in bindPollItem, so
        // recycled holders never collect extra watchers; the setText on the question in
        // bindPollItem still fires it and refreshes the counter for the new item.
        holder.binding.edtCreatePoll.addTextChangedListener(QuestionCharCounterWatcher(holder))
        return holder
    }

    // Builds one option entry row for poll composition: a weighted container holding a 36dp-high
    // EditText with a character counter at its end, followed by a 36dp add icon. index goes to the
    // focus listener and to the icon's click listener, and parentLayout goes only to the click
    // listener. The row is returned without a parent, so the caller must add it somewhere.
    fun createNewOptionRow(index: Int, parentLayout: LinearLayout): LinearLayout {
        val layoutParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val layout = LinearLayout(context)

        // A 12dp gap above each row keeps stacked rows apart; the row's children are centred
        // vertically.
        layoutParams.topMargin = UiUtils.dpToPx(context.resources, 12)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        layout.layoutParams = layoutParams
        layout.orientation = LinearLayout.HORIZONTAL

        val relativLayout = RelativeLayout(context)
        relativLayout.gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 makes the text area take all the width left after the fixed 36dp
        // icon and its 12dp start margin.
        relativLayout.layoutParams = LinearLayout.LayoutParams(
            0, UiUtils.dpToPx(context.resources, 36), 1f
        )

        val relParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(context.resources, 36)
        )

        // Each option field is built in code with the book font from assets and the theme's
        // primary font color; the hint uses the same color with the extra argument 30.
        val editText = EditText(context)
        editText.layoutParams = relParams
        editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        editText.typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_book.ttf")
        editText.setTextColor(ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
        editText.setHintTextColor(ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30))
        editText.setTextSize(12f)
        // Options are capped at 30 characters. OptionCharCounterWatcher subtracts from the same
        // 30, and the counter's starting text below also uses 30, so these three values must
        // change together.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
        editText.hint = context.resources.getString(R.string.TYPE_OPTION_HERE)
        editText.imeOptions = EditorInfo.IME_ACTION_DONE
        editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        editText.background = UiUtils.createBackground(
            ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
            ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.PRIMARY_FONT_COLOR), 30),
            1, context.resources.getDimension(R.dimen._500sdp), 0
        )
        // The counter is drawn on top of the field's end, because it is added to the same
        // RelativeLayout after the EditText and aligned to the parent's end with a 20dp end
        // margin.
        editText.setPadding(UiUtils.dpToPx(context.resources, 14), 0, UiUtils.dpToPx(context.resources, 14), 0)

        val charCounter = TextView(context)
        val charlp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // A new field is empty, so the counter starts at the full 30. The watcher keeps it current
        // from then on; for example, 12 typed characters show 18.
        charCounter.text = UiUtils.formatCount(30)

        charlp.marginEnd = UiUtils.dpToPx(context.resources, 20)
        charlp.addRule(RelativeLayout.CENTER_VERTICAL)
        charlp.addRule(RelativeLayout.ALIGN_PARENT_END)
        charCounter.setTextColor(ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
        charCounter.layoutParams = charlp

        // Focus changes are reported with this adapter and the row's index.
        editText.onFocusChangeListener = OptionFocusListener(editText, this, index)

        // The icon is a fixed 36dp square with 12dp before it and 2dp of padding inside.
        val imlp = LinearLayout.LayoutParams(UiUtils.dpToPx(context.resources, 36), UiUtils.dpToPx(context.resources, 36))
        val imageview = ImageView(context)
        imageview.setImageResource(R.drawable.ic_add)
        imageview.setColorFilter(ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.ACCENT_COLOR)))
        imlp.marginStart = UiUtils.dpToPx(context.resources, 12)
        imageview.layoutParams = imlp
        imageview.setPadding(
            UiUtils.dpToPx(context.resources, 2), UiUtils.dpToPx(context.resources, 2),
            UiUtils.dpToPx(context.resources, 2), UiUtils.dpToPx(context.resources, 2)
        )

        imageview.background = UiUtils.createBackground(
            ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
            ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.PRIMARY_FONT_COLOR)), 1,
            context.resources.getDimension(R.dimen._500sdp), 0
        )

        // Clicks on the add icon go to an AgendaFragment built with the icon, the parent layout,
        // this adapter, the row index and the constant 1.
        imageview.setOnClickListener(
            AgendaFragment(
                imageview, parentLayout, this, index, 1
            )
        )

        // The counter watcher is added after the field is configured, so it reacts only to edits
        // and later setText calls.
        editText.addTextChangedListener(OptionCharCounterWatcher(editText, charCounter))
        relativLayout.addView(editText)
        relativLayout.addView(charCounter)
        layout.addView(relativLayout)
        layout.addView(imageview)
        return layout
    }

    // Rebuilds one poll card for the given position. It sets the question and vote badge, then the
    // status strip for viewers, then hides manager controls for viewers. It then clears and
    // redraws one option row per option, wires the buttons and, for managers, sets the publish,
    // end and results controls from the item's status. Holders are recycled, so each branch must
    // set every view it relies on, or the previous item's state shows through.
    @SuppressLint("SetTextI18n")
    fun bindPollItem(holder: PollViewHolder, position: Int) {
        // Captured by the overflow menu listener, which reads the current status
        val state = Ref.ObjectRef<String>()
        // Starts empty, so a poll with neither status string matches no status branch. For
        // managers it is filled only inside the option block, so an item without options leaves it
        // empty.
        state.element = ""

        // Setting the text also fires QuestionCharCounterWatcher, which updates tvCharCount for
        // this item.
        holder.binding.edtCreatePoll.setText(
            items[position].pollQuestion
        )

        // The vote badge and the status label get identical backgrounds built from the accent
        // color, and both are reset on every bind.
        holder.binding.tvVoteCount.setBackground(
            UiUtils.createBackground(

                ThemeColorHelper.resolveColorOrDefault(
                    context,
                    context.getString(R.string.ACCENT_COLOR),
                    20
                ),

                ThemeColorHelper.resolveColorOrDefault(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                ), 0, context.resources.getDimension(R.dimen._4sdp), 0
            )
        )


        holder.binding.tvPollStatus.setBackground(
            UiUtils.createBackground(

                ThemeColorHelper.resolveColorOrDefault(
                    context,
                    context.getString(R.string.ACCENT_COLOR),
                    20
                ),

                ThemeColorHelper.resolveColorOrDefault(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                ), 0, context.resources.getDimension(R.dimen._4sdp), 0
            )
        )

        // Viewer status strip. The status comes from sessionPollStatusType when that is non-empty,
        // otherwise from pollStatus. When both are set, the second assignment overwrites the
        // first, so sessionPollStatusType decides.
        if (!session.canManagePolls()) {

            if (!items[position].pollStatus.isNullOrEmpty())
                state.element = items[position].pollStatus.toString()

            if (!items[position].sessionPollStatusType.isNullOrEmpty())
                state.element = items[position].sessionPollStatusType.toString()


            // This is plain string equality with the resource text, so any difference in case or
            // spacing falls through to the last branch.
            if (state.element == context.resources.getString(R.string.ENDED_CAPS)) {
                holder.binding.llPollStatus?.setVisibility(View.VISIBLE)
                holder.binding.tvVoteCount?.setVisibility(View.VISIBLE)

                // The singular resource is used only for exactly one vote. For example, totalHits
                // 1 uses COUNT_VOTE, 5 uses COUNT_VOTES with 5, and null, 0 or a negative value
                // uses COUNT_VOTES with 0.
                if (items[position].totalHits != null && items[position].totalHits!! > 0) {
                    if (items[position].totalHits == 1) {
                        holder.binding.tvVoteCount?.text = context.resources.getString(
                            R.string.COUNT_VOTE,
                            UiUtils.formatCount(items[position].totalHits ?: 0)
                        )
                    } else {
                        holder.binding.tvVoteCount?.text = context.resources.getString(
                            R.string.COUNT_VOTES,
                            UiUtils.formatCount(items[position].totalHits ?: 0)
                        )
                    }
                } else {
                    holder.binding.tvVoteCount?.text = context.resources.getString(
                        R.string.COUNT_VOTES,
                        UiUtils.formatCount(0)
                    )
                }

                holder.binding.tvPollStatus.setVisibility(View.VISIBLE)
                TextStyleHelper.apply(context, R.string.POLL_ENDED, holder.binding.tvPollStatus)
            } else if (state.element == context.resources.getString(R.string.CREATED)) {
                // A poll in the CREATED state shows no status strip to viewers at all.
                holder.binding.llPollStatus.setVisibility(View.GONE)
            } else {
                // Any other status, including an empty one, keeps the strip but hides both its
                // badge and its label.
                holder.binding.llPollStatus.setVisibility(View.VISIBLE)
                holder.binding.tvVoteCount.setVisibility(View.GONE)
                holder.binding.tvPollStatus.setVisibility(View.GONE)
            }

        } else {
            // Managers always see the vote count, whatever the status, using the same singular or
            // plural rule as viewers. The status label hidden here may be shown again by the
            // status block further down.
            holder.binding.tvVoteCount.setVisibility(View.VISIBLE)

            if (items[position].totalHits != null && items[position].totalHits!! > 0) {
                if (items[position].totalHits == 1) {
                    holder.binding.tvVoteCount?.text = context.resources.getString(
                        R.string.COUNT_VOTE,
                        UiUtils.formatCount(items[position].totalHits ?: 0)
                    )
                } else {
                    holder.binding.tvVoteCount?.text = context.resources.getString(
                        R.string.COUNT_VOTES,
                        UiUtils.formatCount(items[position].totalHits ?: 0)
                    )
                }
            } else {
                holder.binding.tvVoteCount?.text = context.resources.getString(
                    R.string.COUNT_VOTES,
                    UiUtils.formatCount(0)
                )
            }
            holder.binding.llPollStatus.setVisibility(View.VISIBLE)
            holder.binding.tvPollStatus.setVisibility(View.GONE)
        }

        // These controls are hidden here for viewers. ivMore and layoutActions are never set
        // visible in this method, so for managers they appear as the layout defines them.
        if (!session.canManagePolls()) {
            holder.binding.ivMore.setVisibility(View.GONE)
            holder.binding.layoutResults.setVisibility(View.GONE)
            holder.binding.layoutPublish.setVisibility(View.GONE)
            holder.binding.layoutActions.setVisibility(View.GONE)
        }

        // Everything below is set only when option is non-null, including every click listener and
        // the question length limit. For an item without options the old rows are cleared and the
        // button listeners are removed.
        // Holders are recycled, so the old rows are cleared before this item's options are
        // added. Without this, rows of earlier items would pile up.
        holder.binding.llOptions.removeAllViews()
        if (items[position].option != null) {
            // One row per option, in list order. i is the option index passed to the row's click
            // listener, and option[i].id is the key for the result, selectedOptions and pollResult
            // lookups.
            for (i in items[position].option!!.indices) {
                // Bar colors: backColor fills the track layer and primaryColor the progress layer,
                // applied to the LayerDrawable after the row's content is decided.
                val backColor =
                    UiUtils.withAlpha(ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.PRIMARY_COLOR)))
                val primaryColor =
                    ThemeColorHelper.resolveColorOrDefault(context, context.getString(R.string.ACCENT_COLOR))

                // These params are later set on the ProgressBar as well, so the row container and
                // its bar are both 40dp tall with 1dp margins on every side.
                val pbParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dpToPx(context.resources, 40)
                )
                pbParams.setMargins(UiUtils.dpToPx(context.resources, 1))
                pbParams.marginEnd = UiUtils.dpToPx(context.resources, 1)
                val relativeLayout = RelativeLayout(context)

                pbParams.topMargin = UiUtils.dpToPx(context.resources, 1)
                pbParams.bottomMargin = UiUtils.dpToPx(context.resources, 1)

                relativeLayout.layoutParams = pbParams
                // The horizontal bar style draws progress as a fill from the start edge; max is
                // set to 100 further down, on the same scale as the percentage values.
                val progressView = ProgressBar(
                    context, null,
                    android.R.attr.progressBarStyleHorizontal
                )
                val textLayout = LinearLayout(context)
                val textLayoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textLayout.gravity = Gravity.CENTER_VERTICAL
                textLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                textLayoutParams.setMargins(UiUtils.dpToPx(context.resources, 10))
                textLayout.layoutParams = textLayoutParams

                // Width 0 with weight 1 lets the option title take the space between the icon and
                // the percentage text.
                val textViewLayoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )

                textViewLayoutParams.marginStart = UiUtils.dpToPx(context.resources, 6)
                val regularFontType = Typeface.createFromAsset(
                    activity.getAssets(), "fonts/circular_std_book.ttf"
                )

                // Vote icon slot; it stays empty unless the viewer branch marks this option as the
                // viewer's choice.
                val imageView = ImageView(context)
                val answerValue = TextView(context)
                answerValue.text = items[position].option!![i].title
                answerValue.typeface = regularFontType
                answerValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                answerValue.gravity = Gravity.NO_GRAVITY
                textViewLayoutParams.gravity = Gravity.NO_GRAVITY
                answerValue.layoutParams = textViewLayoutParams

                answerValue.setTextColor(

                    ThemeColorHelper.resolveColorOrDefault(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR)
                    )

                )

                // The percentage text wraps its content. It stays empty, and the bar stays at 0,
                // in any branch that never sets them, such as a poll with neither status string.
                val percentValueLayoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val percentValueBox = TextView(context)
                percentValueBox.typeface = regularFontType
                percentValueBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                percentValueBox.gravity = Gravity.NO_GRAVITY
                textViewLayoutParams.gravity = Gravity.NO_GRAVITY
                percentValueBox.layoutParams = percentValueLayoutParams

                // Default row outline; the viewer NO branch replaces it, while the manager and
                // viewer YES branches tint it.
                relativeLayout.background = UiUtils.createBackground(
                    ThemeColorHelper.resolveColorOrDefault(
                        context,
                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    ),
                    ThemeColorHelper.resolveColorOrDefault(
                        context,
                        context.getString(R.string.PRIMARY_FONT_COLOR),
                        30
                    ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                )

                // Manager rows always try to show figures. With pollStatus set, the percentage is
                // computed from the counts. Otherwise, with sessionPollStatusType set, it is read
                // from the result map.
                if (session.canManagePolls()) {
                    if (!items[position].pollStatus.isNullOrEmpty()) {
                        // A null totalHits or option count counts as zero. With no votes, the else
                        // branch shows 0%.
                        if ((items[position].totalHits ?: 0) > 0 && (items[position].option!![i].count ?: 0) > 0) {
                            answerValue.setTextColor(
                                ThemeColorHelper.resolveColorOrDefault(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            percentValueBox.setTextColor(
                                ThemeColorHelper.resolveColorOrDefault(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            // percentOf receives totalHits first and the option count second, and
                            // both are positive here. If it yields, say, 33.33, the bar gets 33
                            // because toInt drops the fraction.
                            val percentage = UiUtils.percentOf(
                                items[position].totalHits!!,
                                items[position].option?.get(i)?.count!!
                            )
                            progressView.progress = percentage.toInt()
                            percentValueBox.text = "${
                                UiUtils.roundTo(
                                    percentage.toDouble(),
                                    1,
                                    0
                                )
                            }%"

                        } else {
                            answerValue.setTextColor(
                                ThemeColorHelper.resolveColorOrDefault(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            percentValueBox.setTextColor(
                                ThemeColorHelper.resolveColorOrDefault(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            percentValueBox.text = UiUtils.formatDecimal(0.0) + "%"

                        }

                    } else if (items[position].sessionPollStatusType
                            .isNullOrEmpty().not()) {
                        // A null or empty result map leaves the row without percentage text and
                        // with an empty bar.
                        if (items[position].result.isNullOrEmpty()
                                .not()
                        ) {


                            // Looks up this option's figure by its id; the value is used as a
                            // percentage on the bar's 0 to 100 scale without further calculation.
                            val resultValue = items[position].result?.get(
                                items[position].option?.get(i)?.id
                            )

                            // %.0f rounds half up to a whole number, so 0.4 becomes 0 and takes
                            // the zero branch, while 0.5 becomes 1 and shows a bar.
                            val value = String.format("%.0f", resultValue)

                            if (value.toInt() == 0) {

                                answerValue.setTextColor(
                                    ThemeColorHelper.resolveColorOrDefault(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )

                                percentValueBox.setTextColor(
                                    ThemeColorHelper.resolveColorOrDefault(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )


                                percentValueBox.text = UiUtils.formatDecimal(0.0) + "%"

                            } else {

                                answerValue.setTextColor(
                                    ThemeColorHelper.resolveColorOrDefault(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )

                                percentValueBox.setTextColor(
                                    ThemeColorHelper.resolveColorOrDefault(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )

                                // The bar uses the rounded whole number (62.5 gives 63). The text
                                // uses roundTo on the raw value parsed from its string form,
                                // falling back to 0.0 if that does not parse.
                                progressView.progress =
                                    String.format("%.0f", resultValue).toInt()
                                percentValueBox.text = UiUtils.roundTo(
                                    resultValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                ) + "%"

                            }
                        }
                    }

                    // Tints the row background with the primary font color and the extra argument
                    // 60, for every manager row whichever branch ran above.
                    relativeLayout.background.setTint(
                        ThemeColorHelper.resolveColorOrDefault(
                            context,
                            context.getString(R.string.PRIMARY_FONT_COLOR), 60
                        )
                    )
                } else {

                    // Viewers see figures only when isShowPollReuslt is set. The YES value shows
                    // percentages, the NO value shows only which option the viewer chose, and any
                    // other value leaves the row plain.
                    if (items[position].isShowPollReuslt
                            .isNullOrEmpty().not()
                    ) {
                        // Inside YES, pollStatus selects count-based percentages and, failing
                        // that, sessionPollStatusType selects the result map, as for managers.
                        if (items[position].isShowPollReuslt == context.getString(R.string.YES_CAPS)) {
                            if (!items[position].pollStatus.isNullOrEmpty()) {

                                // Unlike the manager branch, totalHits and option are null-checked
                                // here; a null count counts as 0.
                                if (items[position].totalHits != null && items[position].totalHits!! > 0 && items[position].option != null && (items[position].option!![i].count ?: 0) > 0) {

                                    answerValue.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    percentValueBox.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    val percentage = UiUtils.percentOf(
                                        items[position].totalHits!!,
                                        items[position].option?.get(i)?.count!!
                                    )
                                    progressView.progress = percentage.toInt()
                                    // Rounded with last arguments 1 and 1 here, while the manager
                                    // count branch passes 1 and 0.
                                    val percent = UiUtils.roundTo(percentage.toDouble(), 1, 1)
                                    percentValueBox.text = "$percent%"

                                } else {
                                    answerValue.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    percentValueBox.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    percentValueBox.text =
                                        UiUtils.formatDecimal(0.0) + "%"
                                }

                                relativeLayout.background.setTint(
                                    ThemeColorHelper.resolveColorOrDefault(
                                        context,
                                        context.getString(R.string.PRIMARY_FONT_COLOR),
                                        60
                                    )
                                )

                            } else if (!items[position].sessionPollStatusType.isNullOrEmpty()) {
                                // Same result-map lookup, half-up rounding and zero check as in
                                // the manager branch.
                                if (!items[position].result.isNullOrEmpty()) {

                                    val resultValue = items[position].result?.get(
                                        items[position].option?.get(i)?.id
                                    )

                                    val value = String.format("%.0f", resultValue)

                                    if (value.toInt() == 0) {
                                        answerValue.setTextColor(
                                            ThemeColorHelper.resolveColorOrDefault(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        percentValueBox.setTextColor(
                                            ThemeColorHelper.resolveColorOrDefault(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        percentValueBox.text =
                                            UiUtils.formatDecimal(0.0) + "%"

                                    } else {

                                        answerValue.setTextColor(
                                            ThemeColorHelper.resolveColorOrDefault(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        percentValueBox.setTextColor(
                                            ThemeColorHelper.resolveColorOrDefault(
                                                context,
                                                context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        progressView.progress =
                                            String.format("%.0f", resultValue).toInt()

                                        percentValueBox.text = UiUtils.roundTo(
                                            resultValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                        ) + "%"

                                    }
                                }
                            }

                            // Applied to every row in the YES branch, after the status-specific
                            // drawing above.
                            relativeLayout.background.setTint(
                                ThemeColorHelper.resolveColorOrDefault(
                                    context,
                                    context.getString(R.string.PRIMARY_FONT_COLOR),
                                    60
                                )
                            )

                        } else if (items[position].isShowPollReuslt == context.getString(R.string.NO_CAPS)) {
                            // When selectedOptions is present, it alone decides the highlight;
                            // pollResult is read only if selectedOptions is null.
                            if (items[position].selectedOptions != null

                            ) {
                                // An option is marked when its id maps to the YES resource string.
                                // For example, a map holding YES for the second option's id
                                // highlights only that row, and an id missing from the map gives
                                // null and the plain style.
                                if (items[position].selectedOptions?.get(
                                        items[position].option?.get(i)?.id
                                    ) == context.getString(R.string.YES_CAPS)

                                ) {
                                    answerValue.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )

                                    imageView.setImageResource(R.drawable.ic_poll_vote_selected)
                                    imageView.setColorFilter(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )

                                    // Highlighted row: accent text, the selected icon tinted with
                                    // the accent color, and an accent border in place of the faded
                                    // font-color border.
                                    relativeLayout.background = UiUtils.createBackground(

                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ),

                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR),
                                            60
                                        ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                    )

                                } else {
                                    answerValue.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    percentValueBox.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    // setImageResource(0) leaves the icon slot empty for options
                                    // that were not chosen.
                                    imageView.setImageResource(0)
                                    relativeLayout.background = UiUtils.createBackground(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ),

                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR),
                                            30
                                        ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                    )
                                }

                            } else if (items[position].pollResult != null) {

                                // The value's string form must be exactly 1.0. A Double 1.0
                                // matches, while an Int 1 (text 1) or a missing key (text null)
                                // does not.
                                if (items[position].pollResult?.get(
                                        items[position].option?.get(i)?.id
                                            .toString()
                                    ).toString() == "1.0") {
                                    answerValue.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )

                                    imageView.setImageResource(R.drawable.ic_poll_vote_selected)
                                    imageView.setColorFilter(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )

                                    // Unlike the selectedOptions branch, a chosen row here keeps
                                    // the faded font-color border; only the text and icon turn to
                                    // the accent color.
                                    relativeLayout.background = UiUtils.createBackground(

                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ),

                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR),
                                            30
                                        ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                    )
                                } else {
                                    answerValue.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    percentValueBox.setTextColor(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    imageView.setImageResource(0)
                                    relativeLayout.background = UiUtils.createBackground(
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ),
                                        ThemeColorHelper.resolveColorOrDefault(
                                            context,
                                            context.getString(R.string.PRIMARY_FONT_COLOR),
                                            30
                                        ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                    )
                                }
                            }
                        }
                    }
                }


                // The order of addView calls fixes the visual order: icon, then the title taking
                // the spare width, then the percentage at the end.
                textLayout.addView(imageView)
                textLayout.addView(answerValue)

                // This params object is already attached to percentValueBox, so changing its
                // margin here still applies when the row is laid out.
                percentValueLayoutParams.marginEnd = UiUtils.dpToPx(context.resources, 6)
                textLayout.addView(percentValueBox)

                progressView.max = 100
                progressView.layoutParams = pbParams
                progressView.progressDrawable =
                    ContextCompat.getDrawable(context, R.drawable.progress_poll_drawable)

                // The progress drawable must be a LayerDrawable with at least two layers;
                // otherwise the cast or getDrawable(1) throws.
                val backgroundBlue = progressView.progressDrawable as LayerDrawable
                val backgroundShape = backgroundBlue.getDrawable(0)
                val uploaderProgress = backgroundBlue.getDrawable(1)

                // SRC_IN keeps each layer's shape and replaces its color, so layer 0 takes
                // backColor and layer 1 takes the accent color.
                backgroundShape.setColorFilter(backColor, PorterDuff.Mode.SRC_IN)
                uploaderProgress.setColorFilter(primaryColor, PorterDuff.Mode.SRC_IN)
                // The bar is added first and the text layout second, so the text draws over the
                // bar.
                relativeLayout.addView(progressView)
                relativeLayout.addView(textLayout)

                holder.binding.llOptions.addView(relativeLayout)
                val finalArray: ArrayList<GetOptionItem> = arrayListOf()


                // Each row's click listener gets this adapter, the card position, the option index
                // and a new empty list made for this row.
                relativeLayout.setOnClickListener(
                    PollOptionClickListener(this, position, i, finalArray)
                )
            }

            // The trailing number is all that tells the three PollButtonListener uses apart: 0 for
            // btnAddOption, 1 for btnSubmit and 2 for tvPublishPoll.
            holder.binding.btnAddOption.setOnClickListener(
                PollButtonListener(holder, this, position, 0)
            )

            // Sets the Done action and the plain text input class on the question field on every
            // bind of an item with options.
            holder.binding.edtCreatePoll?.setImeOptions(EditorInfo.IME_ACTION_DONE)
            holder.binding.edtCreatePoll.setRawInputType(InputType.TYPE_CLASS_TEXT)

            // The counter shows 200 minus the question length, as QuestionCharCounterWatcher
            // computes. This value, the limit on the next line and the watcher must change together.
            holder.binding.tvCharCount?.text = UiUtils.formatCount(200 - holder.binding.edtCreatePoll.length())

            UiUtils.limitLength(holder.binding.edtCreatePoll, 200)

            holder.binding.btnSubmit.setOnClickListener(
                PollButtonListener(holder, this, position, 1)
            )

            // Manager publish controls use the same status resolution as the viewer strip, with
            // sessionPollStatusType winning over pollStatus. Unlike the viewer strip, the
            // comparison goes through StatusHelper.matches instead of plain equality.
            if (session.canManagePolls()) {

                if (!items[position].pollStatus.isNullOrEmpty())
                    state.element = items[position].pollStatus.toString()

                if (!items[position].sessionPollStatusType.isNullOrEmpty())
                    state.element = items[position].sessionPollStatusType.toString()

                when {
                    // Unpublished: the publish control is shown, and the results control and End
                    // button are hidden. tvPollStatus gets its text even though the label stays
                    // hidden.
                    StatusHelper.matches(context, R.string.CREATED, state.element) -> {

                        holder.binding.tvVoteCount.setVisibility(View.GONE)
                        holder.binding.tvPollStatus.text = context.resources.getString(R.string.UNPUBLISHED)
                        holder.binding.tvPollStatus.setVisibility(View.GONE)
                        holder.binding.layoutPublish.setVisibility(View.VISIBLE)
                        holder.binding.layoutResults.setVisibility(View.GONE)
                        holder.binding.btnEndPoll.setVisibility(View.GONE)
                        TextStyleHelper.apply(context, R.string.PUBLISH_POLL, holder.binding.tvPublishPoll
                        )
                    }
                    // Live: the publish control stays, relabelled with END_POLL, and btnEndPoll
                    // becomes visible.
                    StatusHelper.matches(context, R.string.ACTION_LIVE, state.element) -> {

                        holder.binding.tvVoteCount.setVisibility(View.GONE)
                        holder.binding.tvPollStatus.text = context.resources.getString(R.string.PUBLISHED)
                        holder.binding.tvPollStatus.setVisibility(View.GONE)
                        holder.binding.layoutPublish.setVisibility(View.VISIBLE)
                        holder.binding.layoutResults.setVisibility(View.GONE)
                        holder.binding.tvPublishPoll.text = context.resources.getString(R.string.END_POLL)
                        holder.binding.btnEndPoll.setVisibility(View.VISIBLE)

                    }
                    // Ended: the vote badge and the POLL_ENDED label are shown, publish is hidden
                    // and the results control is shown. Its label offers HIDE_RESULTS when
                    // isShowPollReuslt matches YES, and SHOW_RESULTS otherwise, including when the
                    // flag is null.
                    StatusHelper.matches(context, R.string.ENDED_CAPS, state.element) -> {

                        holder.binding.tvVoteCount.setVisibility(View.VISIBLE)
                        holder.binding.tvPollStatus.text = context.resources.getString(R.string.POLL_ENDED)
                        holder.binding.tvPollStatus.setVisibility(View.VISIBLE)
                        holder.binding.layoutPublish.setVisibility(View.GONE)
                        holder.binding.layoutResults.setVisibility(View.VISIBLE)

                        if (StatusHelper.matches(context, R.string.YES_CAPS, items[position].isShowPollReuslt)) {
                            TextStyleHelper.apply(context, R.string.HIDE_RESULTS, holder.binding.tvShowResults)
                        } else {
                            TextStyleHelper.apply(context, R.string.SHOW_RESULTS, holder.binding.tvShowResults)
                        }
                    }
                    else -> {
                        // Any other or empty status hides the vote badge, the label and both the
                        // publish and results controls.
                        holder.binding.tvVoteCount.setVisibility(View.GONE)
                        holder.binding.tvPollStatus.text = context.resources.getString(R.string.UNPUBLISHED)
                        holder.binding.tvPollStatus.setVisibility(View.GONE)
                        holder.binding.layoutPublish.setVisibility(View.GONE)
                        holder.binding.layoutResults.setVisibility(View.GONE)
                    }
                }
            }

            // PollToggleListener codes: 0 for btnEndPoll and 1 for tvShowResults.
            holder.binding.btnEndPoll.setOnClickListener(
                PollToggleListener(this, position, 0)
            )

            // tvPublishPoll serves both as Publish and as End Poll, depending on the status set
            // above; the same listener with code 2 handles both.
            holder.binding.tvPublishPoll.setOnClickListener(
                PollButtonListener(holder, this, position, 2)
            )

            holder.binding.tvShowResults.setOnClickListener(
                PollToggleListener(this, position, 1)
            )

            holder.binding.ivMore.setOnClickListener(
                ActionClickListener(state, this, holder, position)
            )

        } else {
            // The option rows' own listeners need no clearing, because those rows were removed
            // with removeAllViews above.
            holder.binding.btnAddOption.setOnClickListener(null)
            holder.binding.btnSubmit.setOnClickListener(null)
            holder.binding.btnEndPoll.setOnClickListener(null)
            holder.binding.tvPublishPoll.setOnClickListener(null)
            holder.binding.tvShowResults.setOnClickListener(null)
            holder.binding.ivMore.setOnClickListener(null)
        }
    }

    // A single-method interface, so callers may pass a Kotlin lambda. The adapter keeps it in
    // listener and savedListener.
    fun interface PollActionListener {

        fun onPollSubmit(type: String, id: String, value: String, array: List<GetOptionItem>, action: String)
    }


    // Keeps a counter TextView showing how many of an option field's 30 characters remain.
    class OptionCharCounterWatcher(
        private val text: EditText, private val view: TextView
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Reads the field's full length rather than the change range, so pastes and deletions give
         * the right figure; for example, 30 characters show 0.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val sub = 30 - text.length()
            view.text = UiUtils.formatCount(sub)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // Keeps tvCharCount showing how many of the question's 200 characters remain; attached once
    // per holder in onCreateViewHolder.
    class QuestionCharCounterWatcher(
        private val holder: PollViewHolder
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        /**
         * Uses the same scheme as the option counter with a limit of 200; for example, a
         * 45-character question shows 155.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val sub = 200 - holder.binding.edtCreatePoll.length()
            holder.binding.tvCharCount?.text = UiUtils.formatCount(sub)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    // An inner class, so each holder keeps a reference to the adapter. The binding is cast to
    // LayoutPollItemBinding on construction, so any other binding type throws at once rather than
    // at bind time.
    inner class PollViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding = binding as LayoutPollItemBinding
    }

}
