/*
 * Turns a list of CommodityBean products into rows that can be ticked, each showing an image,
 * subject, stock and cargo number, price and a type label. The selected state is kept on the beans
 * themselves. Ticking or unticking a checkbox writes `select` back and reports the new number of
 * selected items through OnAdapterListener.select. getSelectData later gathers the IDs of the
 * selected products. Tapping a row reports that product's ID through itemClick.
 */
package com.elravel.jusheng.ui.merchandise_management.dapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.bumptech.glide.Glide
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.merchandise_management.data.bean.CommodityBean
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend.getContextString
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class CategoryAdapter(
    val context: Context,
    private val dataList: List<CommodityBean>,
    val listener: OnAdapterListener
) : RecyclerView.Adapter<CategoryAdapter.Item>() {

    /**
     * Picks the label for every row: 1 shows the type_1 string and any other value shows type_2.
     * It is read only while binding, so a change appears only on rows bound after it.
     */
    var type = 1

    interface OnAdapterListener {
        fun itemClick(id: String)
        fun select(num: Int)
    }

    /**
     * Returns the productID strings of selected beans in list order, or an empty list if none are
     * selected; map is used only to visit each bean.
     */
    fun getSelectData(): List<String> {
        val list = mutableListOf<String>()

        dataList
            .map {
                if (it.select) {
                    list.add(it.productID.toString())
                }
            }
        return list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item =
        Item(
            parent.inflate(
                parent.context,
                R.layout.item_category
            )
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Item, position: Int) {
        // Clears the old listener first, because a recycled holder still carries the previous
        // row's listener and setting isChecked would fire it and overwrite that row's select flag.
        holder.select.setOnCheckedChangeListener(null)
        holder.select.isChecked = dataList[position].select
        holder.select.setOnCheckedChangeListener { _, b ->
            dataList[position].select = b

            // Recounts the whole list on each toggle, so the listener always gets the total (for
            // example 3 ticked beans gives 3), not a change.
            var num = 0

            dataList
                .map {
                    if (it.select) {
                        num++
                    }
                }

            listener.select(num)
        }

        // A null image loads only the prefix URL, which falls through to the placeholder on error.
        val image = if (dataList[position].image != null) {
            // Assumes a non-null image has at least one entry.
            dataList[position].image.images[0]
        } else {
            ""
        }

        Glide.with(context)
            .load("https://cbu01.alicdn.com/${image}")
            .placeholder(R.mipmap.placeholder)
            .error(R.mipmap.placeholder)
            .into(holder.photo)

        holder.title.text = dataList[position].subject
        holder.msg.text = String.format(
            getContextString(context, R.string.category_item_describe),
            dataList[position].saleInfo.amountOnSale,
            dataList[position].productCargoNumber
        )
        // Sets the no-price text as a default so a recycled row never keeps the previous product's
        // price; it is replaced only when priceRanges is non-null.
        holder.price.text =
            context.getString(R.string.select_specifications_no_price)

        dataList[position].saleInfo.priceRanges?.let {
            holder.price.text = AppUtil.getPrice(it)
        }

        holder.type.text = if (type == 1) {
            getContextString(context, R.string.category_item_type_1)
        } else {
            getContextString(context, R.string.category_item_type_2)
        }

        // Reads adapterPosition when the click happens, not the position captured at bind time.
        holder.itemView.setDelayClickListener {
            listener.itemClick(
                dataList[holder.adapterPosition].productID.toString()
            )
        }
    }

    class Item(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val select: CheckBox = itemView.findViewById(R.id.cb_select)
        val photo: ImageView = itemView.findViewById(R.id.iv_photo)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val msg: TextView = itemView.findViewById(R.id.tv_msg)
        val type: TextView = itemView.findViewById(R.id.tv_type)
    }
}
