/*
 * Binds a fixed list of home-screen buttons to item_button rows, each showing a title, a message
 * and an icon. A tapped row passes only its buttonType to the listener, so the caller decides what
 * each button does.
 */
package com.elravel.jusheng.ui.home.daapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.home.data.bean.HomeButtonBean
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class HomeButtonAdapter(
    val data: List<HomeButtonBean>,
    val listener: OnHomeButtonClickListener
) :
    RecyclerView.Adapter<HomeButtonAdapter.ButtonHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonHolder {

        return ButtonHolder(parent.inflate(parent.context, R.layout.item_button))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ButtonHolder, position: Int) {

        holder.title.text = data[position].title
        holder.msg.text = data[position].msg
        // icon holds a drawable resource id, which is applied as the view background rather than
        // as the image source.
        holder.icon.setBackgroundResource(data[position].icon)
        // The position is read at click time from adapterPosition, so a row that moved after
        // binding still reports the item it now shows.
        holder.itemView.setDelayClickListener { listener.itemClick(data[holder.adapterPosition].buttonType) }
    }

    interface OnHomeButtonClickListener {
        fun itemClick(type: Int)
    }

    class ButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var title: TextView = itemView.findViewById(R.id.tv_title)

        var msg: TextView = itemView.findViewById(R.id.tv_msg)

        var icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }
}
