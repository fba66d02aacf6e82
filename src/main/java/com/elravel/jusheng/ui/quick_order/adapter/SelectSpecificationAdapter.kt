/*
 * Backs a RecyclerView list of SukInfo rows, each showing its attribute values, its stock, an
 * editable price and an editable quantity with minus and plus buttons. Typing in either field or
 * pressing a button writes the new value straight into the shared dataList item (amount or number)
 * and then calls listener.select(), so the host reads the current state from dataList. batchAdd
 * overwrites every row at once and redraws the list. Each EditText keeps one watcher in its tag,
 * which is reused across rebinds.
 */
package com.elravel.jusheng.ui.quick_order.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.quick_order.data.bean.Attributes
import com.elravel.jusheng.ui.quick_order.data.bean.SukInfo
import com.elravel.jusheng.utils.SimplifyDoubleTextWatcher
import com.elravel.jusheng.utils.SimplifyIntTextWatcher
import com.elravel.jusheng.utils.TryNumber

/**
 * The constructor price is the fallback used wherever a row's own price is not above zero.
 */
class SelectSpecificationAdapter(
    private val context: Context,
    val dataList: List<SukInfo>,
    private val price: Double,
    private val listener: OnSelectSpecificationListener
) : RecyclerView.Adapter<SelectSpecificationAdapter.Item>() {

    /**
     * Sets every row's number to the given text as is; an empty price sets each amount to that
     * row's own price, or the fallback when the row price is zero or less (row 0.0 with fallback
     * 12.5 gives "12.5"), otherwise the parsed price goes to all rows.
     */
    fun batchAdd(price: String, number: String) {
        dataList.forEach {
            it.number = number
            if (price.isEmpty()) {
                if (it.price > 0)
                    it.amount = it.price.toString()
                else
                    it.amount = this.price.toString()
            } else
                it.amount = TryNumber.parseDouble(price).toString()
        }
        // Logs the whole list as JSON before the redraw.
        Logger.json(Gson().toJson(dataList))
        notifyDataSetChanged()
    }

    class Item(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val specifications: TextView = itemView.findViewById(R.id.tv_specifications)
        val stock: TextView = itemView.findViewById(R.id.tv_stock)
        val price: EditText = itemView.findViewById(R.id.et_price)
        val number: EditText = itemView.findViewById(R.id.et_number)
        val reduce: TextView = itemView.findViewById(R.id.tv_reduce)
        val plus: TextView = itemView.findViewById(R.id.tv_plus)
    }

    interface OnSelectSpecificationListener {
        fun select()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(
            parent.inflate(
                parent.context,
                R.layout.item_specifications
            )
        )
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Item, position: Int) {
        holder.specifications.text = getSpecificationName(dataList[position].attributes)
        holder.stock.text = String.format(
            context.getString(R.string.select_specifications_item_stock),
            dataList[position].amountOnSale
        )
        // The hint shows the row price or the fallback, while the text shows the amount already
        // entered.
        holder.price.hint = getPrice(dataList[position].price)
        holder.price.setText(dataList[position].amount)
        holder.number.setText(dataList[position].number)
        // Each EditText keeps its watcher in the view tag so it can be detached and re-attached on rebind
        if (holder.price.tag == null) {
            holder.price.tag =
                SimplifyDoubleTextWatcher(holder.price, object : SimplifyDoubleTextWatcher.OnAfterDoubleTextListener {
                    override fun afterText(str: String) {
                        // holder.adapterPosition is read when the text changes, not captured at
                        // bind time, so the edit goes to whatever item the recycled holder shows
                        // now.
                        dataList[holder.adapterPosition].amount = str
                        listener.select()
                    }
                })
        } else {
            // addTextChangedListener appends to the view's listener list, so the reused watcher is
            // removed first to keep it attached only once.
            holder.price.removeTextChangedListener(holder.price.tag as SimplifyDoubleTextWatcher)
        }
        holder.price.addTextChangedListener(holder.price.tag as SimplifyDoubleTextWatcher)
        if (holder.number.tag == null) {
            holder.number.tag =
                SimplifyIntTextWatcher(holder.number, object : SimplifyIntTextWatcher.OnAfterIntTextListener {
                    override fun afterText(str: String) {
                        dataList[holder.adapterPosition].number = str
                        listener.select()
                    }
                })
        } else {
            holder.number.removeTextChangedListener(holder.number.tag as SimplifyIntTextWatcher)
        }
        holder.number.addTextChangedListener(holder.number.tag as SimplifyIntTextWatcher)
        // The count never goes below zero: "3" becomes 2 and is stored, while "0" is left
        // unstored, but the field is still rewritten and the cursor moved to its end.
        holder.reduce.setOnClickListener {
            var selectNumber = TryNumber.parseInt(dataList[holder.adapterPosition].number)
            if (selectNumber > 0) {
                --selectNumber
                dataList[holder.adapterPosition].number = selectNumber.toString()
            }
            holder.number.setText(selectNumber.toString())
            holder.number.setSelection(selectNumber.toString().length)
            listener.select()
        }

        holder.plus.setOnClickListener {
            // No upper bound is applied here, so "4" becomes 5 regardless of stock.
            val selectNumber = TryNumber.parseInt(dataList[holder.adapterPosition].number) + 1
            dataList[holder.adapterPosition].number = selectNumber.toString()
            holder.number.setText(selectNumber.toString())
            holder.number.setSelection(selectNumber.toString().length)
            listener.select()
        }
    }

    /**
     * Formats the row price when it is above zero, otherwise the fallback: row 0.0 with fallback
     * 8.0 formats 8.0.
     */
    fun getPrice(itemPrice: Double): String {
        var price = String.format(context.getString(R.string.select_specifications_item_price), this.price)
        if (itemPrice > 0)
            price = String.format(context.getString(R.string.select_specifications_item_price), itemPrice)
        return price
    }

    /**
     * Joins the attribute values with hyphens and drops the trailing one: ["Red", "XL"] gives
     * "Red-XL", and an empty list gives "".
     */
    fun getSpecificationName(list: List<Attributes>): String {
        var name = ""
        list.forEach {
            name += "${it.attributeValue}-"
        }
        if (name.length > 1)
            name = name.substring(0, name.length - 1)
        return name
    }
}
