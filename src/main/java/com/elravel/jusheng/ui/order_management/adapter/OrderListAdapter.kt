/*
 * Feeds a RecyclerView with a list of orders, using two row layouts picked from each order's
 * status. An order whose status is exactly "waitbuyerpay" gets view type 0, which is Item1 on
 * item_order_list1 with pay and cancel buttons. Every other order gets type 1, which is Item2 on
 * item_order_list2 with no buttons. getItemViewType, onCreateViewHolder and onBindViewHolder agree
 * on this split, so each holder class is only ever bound by its matching setter. All clicks go to
 * the OnOrderListClickListener along with the order's idOfStr. Both setters read productItems[0],
 * so every order must hold at least one product item.
 */
package com.elravel.jusheng.ui.order_management.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.bumptech.glide.Glide
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.order_management.data.bean.OrderDetailBean
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class OrderListAdapter(
    val context: Context,
    private val dataList: List<OrderDetailBean>,
    val listener: OnOrderListClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks for row actions. Each one receives baseInfo.idOfStr of the row that was clicked.
     */
    interface OnOrderListClickListener {
        fun pay(id: String)
        fun cancel(id: String)
        fun open(id: String)
    }

    /**
     * Holder for view type 0. All child views are looked up once, when the holder is created.
     */
    class Item1(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderNumber = itemView.findViewById<TextView>(R.id.tv_orderNumber)
        val state = itemView.findViewById<TextView>(R.id.tv_state)
        val photo = itemView.findViewById<ImageView>(R.id.iv_photo)
        val title = itemView.findViewById<TextView>(R.id.tv_title)
        val time = itemView.findViewById<TextView>(R.id.tv_time)
        val price = itemView.findViewById<TextView>(R.id.tv_price)
        val explain = itemView.findViewById<TextView>(R.id.tv_explain)
        val pay = itemView.findViewById<Button>(R.id.bt_pay)
        val cancelOrder = itemView.findViewById<Button>(R.id.bt_cancelOrder)
    }

    /**
     * Holder for view type 1. It has the same views as Item1 but no buttons.
     */
    class Item2(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val orderNumber = itemView.findViewById<TextView>(R.id.tv_orderNumber)
        val state = itemView.findViewById<TextView>(R.id.tv_state)
        val photo = itemView.findViewById<ImageView>(R.id.iv_photo)
        val title = itemView.findViewById<TextView>(R.id.tv_title)
        val time = itemView.findViewById<TextView>(R.id.tv_time)
        val price = itemView.findViewById<TextView>(R.id.tv_price)
        val explain = itemView.findViewById<TextView>(R.id.tv_explain)
    }

    /**
     * Returns 0 only for the exact status string "waitbuyerpay" and 1 for any other value. For
     * example, a status of "waitbuyerpay" gives 0, and any other status gives 1.
     */
    override fun getItemViewType(position: Int) =
        if (dataList[position].baseInfo.status != "waitbuyerpay") 1 else 0


    /**
     * The viewType comes from getItemViewType, so 0 maps to Item1 and anything else maps to Item2.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val view = parent.inflate<View>(parent.context, R.layout.item_order_list1)
            holder = Item1(view)
        } else {
            val view = parent.inflate<View>(parent.context, R.layout.item_order_list2)
            holder = Item2(view)
        }
        return holder
    }


    override fun getItemCount() = dataList.size

    /**
     * The holder's class follows its view type, so exactly one of these two checks matches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Item1) {
            setItem1(holder, dataList[position])
        }
        if (holder is Item2) {
            setItem2(holder, dataList[position])
        }
    }

    /**
     * Fills a waiting-for-payment row. The order number, status, create time, total and the
     * explain line are each built from string resources filled with baseInfo fields.
     */
    private fun setItem1(holder: Item1, data: OrderDetailBean) {
        holder.orderNumber.text =
            String.format(context.getString(R.string.order_item_number), data.baseInfo.idOfStr)
        holder.state.text = AppUtil.getStatus(data.baseInfo.status)
        // Throws if productItems is empty.
        holder.title.text = data.productItems[0].name
        holder.time.text =
            String.format(context.getString(R.string.order_item_create_time), data.baseInfo.createTime)
        holder.price.text =
            String.format(context.getString(R.string.category_item_price1), data.baseInfo.totalAmount)
        holder.explain.text =
            String.format(context.getString(R.string.order_item_explain), data.productItems.size, data.baseInfo.shippingFee)
        // Visibility is set in both branches because a recycled holder keeps whatever state its
        // last bind left behind.
        if (data.baseInfo.preOrderId == null) {
            holder.pay.visibility = View.GONE
        } else {
            holder.pay.visibility = View.VISIBLE
        }
        // These handlers look up the order through holder.adapterPosition at click time, so they
        // follow the row's current position. Each bind installs new handlers in place of the old
        // ones.
        holder.pay.setDelayClickListener {
            listener.pay(dataList[holder.adapterPosition].baseInfo.idOfStr)
        }
        holder.cancelOrder.setDelayClickListener {
            listener.cancel(dataList[holder.adapterPosition].baseInfo.idOfStr)
        }
        holder.itemView.setDelayClickListener {
            listener.open(dataList[holder.adapterPosition].baseInfo.idOfStr)
        }
        // Only the first image of the first product item is loaded. A null or empty URL list falls
        // back to an empty string.
        val imgUrl = if (data.productItems[0].productImgUrl.isNullOrEmpty()) "" else data.productItems[0].productImgUrl!![0]
        Glide.with(context).load(imgUrl)
            .placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(holder.photo)
    }

    /**
     * Fills a row of any other status. It mirrors setItem1 but has no pay or cancel handling.
     */
    private fun setItem2(holder: Item2, data: OrderDetailBean) {

        holder.orderNumber.text =
            String.format(context.getString(R.string.order_item_number), data.baseInfo.idOfStr)
        holder.state.text = AppUtil.getStatus(data.baseInfo.status)
        holder.title.text = data.productItems[0].name
        holder.time.text =
            String.format(context.getString(R.string.order_item_create_time), data.baseInfo.createTime)
        holder.price.text =
            String.format(context.getString(R.string.category_item_price1), data.baseInfo.totalAmount)
        holder.explain.text =
            String.format(context.getString(R.string.order_item_explain), data.productItems.size, data.baseInfo.shippingFee)
        // Only a click on the whole row is forwarded, as open with the order id.
        holder.itemView.setDelayClickListener {
            listener.open(dataList[holder.adapterPosition].baseInfo.idOfStr)
        }
        // The image is chosen the same way as in setItem1: the first image of the first product
        // item, or an empty string when there is none.
        val imgUrl = if (data.productItems[0].productImgUrl.isNullOrEmpty()) "" else data.productItems[0].productImgUrl!![0]
        Glide.with(context).load(imgUrl)
            .placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(holder.photo)
    }
}
