package com.ellenia.direto.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BusinessHourViewHolder(view: View) : RecyclerView.ViewHolder(view)
