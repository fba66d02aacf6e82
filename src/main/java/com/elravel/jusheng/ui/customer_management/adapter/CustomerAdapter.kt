/*
 * Binds a list of CustomerBean entries into rows of the item_customer_list layout, each showing
 * the first character of the name, the full name, the formatted contact and the address. Taps on
 * the row's edit text and on the row itself go to the OnCustomerClickListener supplied by the
 * owner. The owner keeps the list and must notify the adapter after changing it.
 */
package com.elravel.jusheng.ui.customer_management.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.customer_management.data.bean.CustomerBean
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class CustomerAdapter(val context: Context, private val dataList: List<CustomerBean>, val listener: OnCustomerClickListener) : RecyclerView.Adapter<CustomerAdapter.Item>() {
    interface OnCustomerClickListener {
        fun edit(data: CustomerBean)
        fun selected(data: CustomerBean)
    }

    class Item(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name1: TextView = itemView.findViewById(R.id.tv_name1)
        val name2: TextView = itemView.findViewById(R.id.tv_name2)
        val phone: TextView = itemView.findViewById(R.id.tv_phone)
        val address: TextView = itemView.findViewById(R.id.tv_address)
        val edit: TextView = itemView.findViewById(R.id.tv_edit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(parent.inflate(parent.context, R.layout.item_customer_list))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        holder.name1.text = dataList[position].name.subSequence(0,1)
        holder.name2.text = dataList[position].name
        holder.phone.text = String.format(context.getString(R.string.customer_item_phone), dataList[position].contact)
        holder.address.text = dataList[position].address
        // The customer is looked up by holder.adapterPosition when the click happens, not by the
        // position at bind time, so a reused or moved row reports the customer it shows now.
        holder.edit.setDelayClickListener {
            listener.edit(dataList[holder.adapterPosition])
        }
        holder.itemView.setDelayClickListener {
            listener.selected(dataList[holder.adapterPosition])
        }
    }
}
