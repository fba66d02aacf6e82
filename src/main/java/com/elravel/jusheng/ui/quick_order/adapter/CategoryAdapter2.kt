/*
 * Shows a list of CommodityBean products as RecyclerView rows in one of two layouts, depending on
 * whether any specification count has been chosen for the product. getItemViewType returns 0 or 1.
 * onCreateViewHolder turns that type into an item_category2/Item1 or item_category3/Item2 holder,
 * and onBindViewHolder picks setItem1 or setItem2 by the holder's class. Both setters fill the
 * photo, title, stock/cargo line and price, and setItem2 also writes a total line from
 * specificationTotalNumber and specificationTotalPrice. A row tap reports the product's productID
 * to OnAdapterListener. The adapter keeps a reference to the caller's list, so the caller changes
 * dataList and then notifies the adapter.
 */
package com.elravel.jusheng.ui.quick_order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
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

class CategoryAdapter2(
    val context: Context,
    private val dataList: MutableList<CommodityBean>,
    val listener: OnAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Items without any chosen specification use the layout without the total line
    override fun getItemViewType(position: Int): Int {
        // Only exactly zero selects type 0; any other value, negative included, selects type 1.
        // For example, specificationTotalNumber 3 gives type 1, which is inflated from
        // item_category3 with the total line.
        return if (dataList[position].specificationTotalNumber == 0) {
            0
        } else {
            1
        }
    }

    var type = 1

    /**
     * viewType comes from getItemViewType, and any value other than 0 falls to the Item2 branch.
     * Each layout must contain every view ID its holder looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            view = parent.inflate(parent.context, R.layout.item_category2)
            holder = Item1(view)
        } else {
            view = parent.inflate(parent.context, R.layout.item_category3)
            holder = Item2(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The safe casts mean exactly one setter runs, the one matching the holder class created for
     * this position's view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? Item1)?.let {
            setItem1(it, dataList[position])
        }
        (holder as? Item2)?.let {
            setItem2(it, dataList[position])
        }
        // The click listener is set again on every bind, replacing the one left from the row's
        // previous use.
        holder.itemView.setDelayClickListener {
            listener.itemClick(dataList[position].productID)
        }
    }

    /**
     * When image is null the URL is the bare host prefix; Glide shows the placeholder while
     * loading and the same drawable if the load fails.
     */
    private fun setItem1(holder: Item1, commodityBean: CommodityBean) {
        val photoUrl = if (commodityBean.image != null) {
            commodityBean.image.images[0]
        } else {
            ""
        }
        Glide.with(context).load("https://cbu01.alicdn.com/$photoUrl").placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(holder.photo)
        holder.title.text = commodityBean.subject
        // The describe format string receives amountOnSale first and productCargoNumber second, so
        // its placeholders must follow that order.
        holder.msg.text =
            String.format(
                context.getContextString(R.string.category_item_describe), commodityBean.saleInfo.amountOnSale,
                commodityBean.productCargoNumber
            )
        // The no-price text stays only when priceRanges is null; otherwise AppUtil.getPrice
        // formats the ranges over it.
        holder.price.text = context.getString(R.string.select_specifications_no_price)
        commodityBean.saleInfo.priceRanges?.let {
            holder.price.text = AppUtil.getPrice(it)
        }
    }

    /**
     * Fills the same views as setItem1 and adds the bottom total line.
     */
    private fun setItem2(holder: Item2, commodityBean: CommodityBean) {
        val photoUrl = if (commodityBean.image != null) {
            commodityBean.image.images[0]
        } else {
            ""
        }
        Glide.with(context).load("https://cbu01.alicdn.com/$photoUrl").placeholder(R.mipmap.placeholder)
            .error(R.mipmap.placeholder).into(holder.photo)
        holder.title.text = commodityBean.subject
        holder.msg.text =
            String.format(
                context.getContextString(R.string.category_item_describe), commodityBean.saleInfo.amountOnSale,
                commodityBean.productCargoNumber
            )
        holder.price.text = context.getString(R.string.select_specifications_no_price)
        commodityBean.saleInfo.priceRanges?.let {
            holder.price.text = AppUtil.getPrice(it)
        }
        // The count goes in first and the total price second, matching the placeholder order of
        // select_order_item_total.
        holder.bottom.text = String.format(
            context.getString(R.string.select_order_item_total), commodityBean.specificationTotalNumber,
            commodityBean.specificationTotalPrice
        )
    }

    /**
     * Holder for type-0 rows; it has no bottom view, so item_category2 needs no tv_bottom.
     */
    class Item1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView = itemView.findViewById(R.id.iv_photo)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val msg: TextView = itemView.findViewById(R.id.tv_msg)
    }

    /**
     * Holder for type-1 rows; item_category3 must contain tv_bottom, because a missing ID would
     * put null into a non-null property when the holder is created.
     */
    class Item2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val photo: ImageView = itemView.findViewById(R.id.iv_photo)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val price: TextView = itemView.findViewById(R.id.tv_price)
        val msg: TextView = itemView.findViewById(R.id.tv_msg)
        val bottom: TextView = itemView.findViewById(R.id.tv_bottom)
    }

    /**
     * Called with the productID of the tapped row, not with its position.
     */
    interface OnAdapterListener {
        fun itemClick(id: Long)
    }
}
