/*
 * Binds a list of file paths to rows, each showing a 1-based number, a title and a date parsed
 * from the file name. A tap on a row is passed to the listener as that row's full path.
 */
package com.elravel.jusheng.ui.excel.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil.inflate
import com.elravel.jusheng.R
import com.elravel.jusheng.utils.AppUtil
import com.elravel.jusheng.utils.Extend

class ExcelListAdapter(val context: Context, private val dataList: List<String>, val listener: OnExcelListClickListener) : RecyclerView.Adapter<ExcelListAdapter.Item>() {
    class Item(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val number = itemView.findViewById<TextView>(R.id.tv_number)
        val title = itemView.findViewById<TextView>(R.id.tv_title)
        val time = itemView.findViewById<TextView>(R.id.tv_time)
    }

    interface OnExcelListClickListener {
        fun itemClick(path: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Item {
        return Item(parent.inflate(parent.context, R.layout.item_excel))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: Item, position: Int) {
        val path = dataList[position]
        // If there is no "/", `lastIndexOf` gives -1, so `start` is 0 and the whole path becomes
        // the name. For example, "dir/p_123_Report.xlsx" yields "p_123_Report.xlsx".
        val start = dataList[position].lastIndexOf("/") + 1
        val excelName = path.substring(start)
        // File name parts separated by "_": the second is a timestamp, the third the title
        val data = excelName.split("_")
        // Only names that split into exactly three parts get their texts set here. For example,
        // "p_123_Report.xlsx" gives a title of "Report.xlsx" and a time of 123.
        if (data.size == 3) {
            holder.number.text = context.getString(R.string.excel_list_item_number).format(position + 1)
            holder.title.text = data[2]
            // `toLong` throws NumberFormatException if the second part is not numeric.
            holder.time.text = AppUtil.getDate(data[1].toLong())
        }
        Extend.setDelayClickListener(holder.itemView) {
            // The position is read at click time, not when the row was bound, so a row that has
            // moved passes its current path.
            listener.itemClick(dataList[holder.adapterPosition])
        }
    }
}
