/*
 * Fills one row per city name from a list, using the item layout shared with the province and area
 * levels. A tap hands its position and the full list to an optional listener, so the listener can
 * pick the city and reach its areas.
 */
package com.velmemex.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.user.R;
import com.velmemex.user.bean.ProvinceBean;

import java.util.List;

/**
 * City level of the address picker: one row per name; a tap reports its position and the list.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {
    private final Context context;
    private final List<ProvinceBean.CityList> list;
    /**
     * Optional; while it is null, a tapped row does nothing.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, List<ProvinceBean.CityList> list);
    }

    public CityAdapter(Context context, List<ProvinceBean.CityList> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_province_city_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list never gets here, since getItemCount reports 0 rows for it and no row is
        // bound.
        holder.name.setText(list.get(position).getCityName());
        // The click reports the position fixed at bind time. Tapping the first row calls
        // onItemClick(0, list), and list.get(0) is that city.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, list);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
