/*
 * Shows ProductTypeBean names in a list, with a check icon only for beans whose select flag is
 * set. It reports the tapped bean's id through OnProductTypeListener.click. The adapter never
 * changes select itself, so the caller must update the beans and refresh the list.
 */
package com.elravel.jusheng.ui.merchandise_management.dapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.elravel.jusheng.R
import com.elravel.jusheng.ui.merchandise_management.data.bean.ProductTypeBean
import com.elravel.jusheng.utils.Extend.setDelayClickListener

class ProductTypeAdapter(
    private val dataList: List<ProductTypeBean>,
    private val listener: OnProductTypeListener
) : RecyclerView.Adapter<ProductTypeAdapter.Item>() {

    interface OnProductTypeListener {
        fun click(id: Long)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item =
        Item(
            parent.inflate(
                parent.context,
                R.layout.item_product_type
            )
        )

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Item, position: Int) {

        holder.name.text = dataList[position].name
        // GONE rather than INVISIBLE, so unselected rows take no space for the icon.
        holder.check.visibility = if (dataList[position].select) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.itemView.setDelayClickListener {
            // Uses the holder's current adapterPosition at click time, so the reported id matches
            // the row now shown.
            listener.click(dataList[holder.adapterPosition].id)
        }
    }

    class Item(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.tv_name)
        val check: ImageView = itemView.findViewById(R.id.ic_check)
    }
}
