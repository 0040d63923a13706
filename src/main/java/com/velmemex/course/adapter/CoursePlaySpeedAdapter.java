/*
 * RecyclerView adapter that lists speed labels, marks the selected row with a check image and
 * green text, and broadcasts the chosen speed as a float on Messenger under PLAY_SPEED. Before any
 * tap, the highlight comes from UserInfoUtils.getUserPlaySpeed() with "x" appended, compared as
 * text. After a tap, currentCheckedItemPosition decides the highlight and every row is rebound.
 */
package com.velmemex.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.course.R;
import com.velmemex.course.Utils.CourseUtils;

import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

public class CoursePlaySpeedAdapter extends RecyclerView.Adapter<CoursePlaySpeedAdapter.MyViewHolder> {

    public List<String> mList;
    public Context mContext;
    /**
     * A value of -1 means the user has not tapped a row in this adapter instance yet.
     */
    private int currentCheckedItemPosition = -1;

    public CoursePlaySpeedAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_play_speed, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tvNumber.setText(mList.get(position));
        if (currentCheckedItemPosition == -1) {
            // The stored speed plus "x" must match a label exactly; for example, a stored speed
            // that prints as 1.25 matches the label "1.25x".
            if (holder.tvNumber.getText().equals(UserInfoUtils.getUserPlaySpeed() + "x")) {
                holder.ivSelectSpeed.setVisibility(View.VISIBLE);
                holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.green_00CBA1));
            }
        } else if (currentCheckedItemPosition == position) {
            holder.ivSelectSpeed.setVisibility(View.VISIBLE);
            holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.green_00CBA1));
        } else {
            holder.ivSelectSpeed.setVisibility(View.INVISIBLE);
            holder.tvNumber.setTextColor(mContext.getResources().getColor(R.color.main_title_bar_text_color));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores the position captured at bind time. notifyDataSetChanged then rebinds
                // every row, so only the tapped row stays highlighted.
                currentCheckedItemPosition = position;
                notifyDataSetChanged();
                String choice = holder.tvNumber.getText().toString();
                // Maps each label to its float value, for example "1.25x" to 1.25f. A label
                // outside these five cases sends no message.
                switch (choice) {
                    case "2.0x":
                        Messenger.getDefault().send(2.0f, CourseUtils.PLAY_SPEED);
                        break;
                    case "1.5x":
                        Messenger.getDefault().send(1.5f, CourseUtils.PLAY_SPEED);
                        break;
                    case "1.25x":
                        Messenger.getDefault().send(1.25f, CourseUtils.PLAY_SPEED);
                        break;
                    case "1.0x":
                        Messenger.getDefault().send(1.0f, CourseUtils.PLAY_SPEED);
                        break;
                    case "0.75x":
                        Messenger.getDefault().send(0.75f, CourseUtils.PLAY_SPEED);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the speed text and the check image that onBindViewHolder shows or hides.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvNumber;
        ImageView ivSelectSpeed;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            ivSelectSpeed = itemView.findViewById(R.id.iv_select_speed);
        }
    }

}
