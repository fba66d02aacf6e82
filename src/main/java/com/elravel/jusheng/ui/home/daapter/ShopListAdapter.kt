/*
 * Lists shops by resourceOwner and marks the one whose memberId equals id with a check image. A
 * click reports only the row position, and the caller maps it back to a shop.
 */
package com.elravel.jusheng.ui.home.daapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.home.data.bean.ShopBean
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class ShopListAdapter(val dataList: List<ShopBean>, val listener: OnItemClickListener) :
    RecyclerView.Adapter<ShopListAdapter.Item>() {

    /**
     * Set through setID before rows are bound; setID does not redraw, so a later change needs a
     * notify call from the caller.
     */
    var id = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(parent.inflate(parent.context, R.layout.item_shop))
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        holder.name.text = dataList[position].resourceOwner
        // Visibility is set both ways because holders are recycled; without the GONE branch, a
        // reused row would keep an old check mark.
        holder.checked.visibility = if (id == dataList[position].memberId) View.VISIBLE else View.GONE
        holder.itemView.setDelayClickListener { listener.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int  = dataList.size

    fun setID(shopid: String) {
        this.id = shopid
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class Item(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var name: TextView = itemView.findViewById(R.id.tv_name)
        var checked: ImageView = itemView.findViewById(R.id.iv_checked)
    }
}
