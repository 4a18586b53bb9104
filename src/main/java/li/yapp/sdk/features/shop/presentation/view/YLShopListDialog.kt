/*
 * Shows a list dialog of check-in shops with a title and a cancel button, and reports the shop the
 * user taps. newInstance stores the title and a copy of the shop list in the arguments;
 * onCreateDialog reads them back, fills a vertical RecyclerView through ShopListAdapter, and wires
 * the cancel and window-focus listeners. Each bound row carries its shop as the view tag, which
 * shopEntryClickListener reads to call shopEntrySelectedListener before dismissing the dialog.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.ClickHandler
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

@Instrumented
class YLShopListDialog : DialogFragment(), TraceFieldInterface {

    /**
     * Receives the shop a user taps; the dialog dismisses itself right after the call.
     */
    interface OnShopEntrySelectedListener {

        fun onShopEntrySelected(
            checkinShopData: CheckinShopData
        )
    }

    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Optional; when null, a tap still closes the dialog but reports nothing.
     */
    var shopEntrySelectedListener: OnShopEntrySelectedListener? = null

    /**
     * The view tag is the CheckinShopData set in onBindViewHolder; a tag of any other type skips
     * the callback, but the dialog still dismisses.
     */
    private val shopEntryClickListener = View.OnClickListener { view ->
        // The chosen shop is handed on and the list closes.
        (view.tag as? CheckinShopData)?.let { shopEntrySelectedListener?.onShopEntrySelected(it) }
        dismiss()
    }

    private val cancelClickListener = ClickHandler(
        4,
        this
    )

    /**
     * Registered on the list's view tree observer in onCreateDialog; it is built around this
     * dialog.
     */
    private val windowFocusListener = ShopListWindowFocusListener(
        this
    )

    companion object {
        private val TAG = YLShopListDialog::class.simpleName ?: ""

        fun newInstance(
            title: String,
            checkinShopList: List<CheckinShopData>
        ): YLShopListDialog {
            // The list is copied into an ArrayList under ARGS_ENTRY_SHOP, the key onCreateDialog
            // reads it from.
            return YLShopListDialog().apply {
                arguments = bundleOf(
                    "ARGS_TITLE" to title,
                    "ARGS_ENTRY_SHOP" to ArrayList<CheckinShopData>(
                        checkinShopList
                    )
                )
            }
        }
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    @android.annotation.SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an activity, or with a null window, the base dialog is returned in place of this
        // layout.
        return activity?.let { activity ->
            val dialog = Dialog(
                activity,
                R.style.YLDialogTheme
            ).apply {
                window?.apply {
                    setCanceledOnTouchOutside(
                        false
                    )
                    // Requested before setContentView, as the window requires features before
                    // content is added.
                    requestFeature(
                        Window.FEATURE_NO_TITLE
                    )
                    setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                } ?: return super.onCreateDialog(savedInstanceState)

                setContentView(
                    R.layout.dialog_shop_list
                )
            }

            val arguments = this@YLShopListDialog.arguments
            val title = arguments?.getString("ARGS_TITLE", "") ?: ""
            // A missing bundle or key gives an empty list, so the dialog shows only its title and
            // cancel button.
            val checkinShopList: List<CheckinShopData> = arguments?.run {
                // API 33 and later use the class-typed getParcelableArrayList; older versions fall
                // back to the untyped call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelableArrayList(
                        "ARGS_ENTRY_SHOP",
                        CheckinShopData::class.java
                    )
                } else {
                    getParcelableArrayList<CheckinShopData>(
                        "ARGS_ENTRY_SHOP"
                    )
                }
            } ?: emptyList()

            val contentText = dialog.findViewById<TextView>(
                R.id.content_text
            )
            val shopRecyclerView = dialog.findViewById<RecyclerView>(
                R.id.shop_list
            )
            val cancelButton = dialog.findViewById<Button>(
                R.id.cancel_button
            )

            contentText.text = title

            shopRecyclerView.apply {
                // Vertical and not reversed, so rows appear top to bottom in list order.
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
                adapter = ShopListAdapter(
                    checkinShopList,
                    shopEntryClickListener
                )

                viewTreeObserver.addOnWindowFocusChangeListener(
                    windowFocusListener
                )
            }

            cancelButton.setOnClickListener(
                cancelClickListener
            )

            dialog

        } ?: super.onCreateDialog(savedInstanceState)
    }

    /**
     * Binds each CheckinShopData to a row showing its title and address; a tap goes to the shared
     * entry listener.
     */
    class ShopListAdapter(
        private val shops: List<CheckinShopData>,
        shopEntryClickListener: View.OnClickListener
    ) : RecyclerView.Adapter<ShopListAdapter.ViewHolder>() {

        private val entryClickListener: View.OnClickListener = shopEntryClickListener

        companion object {
            @JvmStatic
            private val TAG = YLShopListDialog::class.simpleName
        }

        override fun getItemCount(
        ): Int {
            // One row per shop; an empty list yields no rows.
            return shops.size
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int
        ) {
            if (shops.isEmpty()) {
                holder.itemView.apply {
                    setOnClickListener(
                        null
                    )
                }

                holder.itemView.findViewById<TextView>(
                    R.id.title_text
                ).apply {
                    text = ""
                }

                holder.itemView.findViewById<TextView>(
                    R.id.address_text
                ).apply {
                    text = ""
                }
            } else {
                // Rows are recycled, so listener and tag are set on every bind, replacing whatever
                // shop the row held before; the tag is how the click listener learns which shop
                // was tapped.
                val shop = shops[position]

                holder.itemView.apply {
                    setOnClickListener(
                        entryClickListener
                    )

                    tag = shop
                }

                holder.itemView.findViewById<TextView>(
                    R.id.title_text
                ).apply {
                    text = shop.title
                }

                holder.itemView.findViewById<TextView>(
                    R.id.address_text
                ).apply {
                    text = shop.address
                }
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            return ViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(
                    R.layout.cell_checkin_shop_list,
                    parent,
                    false
                )
            )
        }

        /**
         * Holds only the row view; its text views are found again on each bind.
         */
        class ViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(
            itemView
        )
    }
}
