package com.dradetor.twochatstyle.Adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradetor.twochatstyle.HexagonMaskView;
import com.dradetor.twochatstyle.R;
import com.bumptech.glide.Glide;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.List;

public class SdkDataAdapter extends RecyclerView.Adapter<SdkDataAdapter.RecyclerViewHolder> {

    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    private List<AllHotlink> mArrayList;
    private Context mContext;

    public SdkDataAdapter(Context mContext, List<AllHotlink> mArrayList) {
        this.mArrayList = mArrayList;
        this.mContext = mContext;

    }

    @Override
    public SdkDataAdapter.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.skip_appdata_list_row, parent, false));
    }

    @Override
    public void onBindViewHolder(SdkDataAdapter.RecyclerViewHolder holder, final int position) {

        // Marquee ellipsizing only scrolls while the view is selected, which is why
        // setSelected(true) follows.
        holder.txtAppName.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.txtAppName.setSelected(true);
        Log.e("SIZE2", mArrayList.size() + "");

        // Loads the logo as a bitmap for the given context; the placeholder drawable stays until
        // the load finishes.
        Glide.with(mContext)
                .asBitmap()
                .load(mArrayList.get(position).getLogo())
                .placeholder(R.drawable.logo)
                .into(holder.ImgPopularTheme);

        holder.txtAppName.setText(mArrayList.get(position).getAppName());

        holder.Rl_Main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri = Uri.parse("market://details?id=" + mArrayList.get(position).getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed activity handles the market link, the exception is caught and
                // the tap does nothing.
                try {
                    mContext.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        // Guards the null list case so the view simply shows no rows.
        return mArrayList != null ? mArrayList.size() : 0;
    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {

        HexagonMaskView ImgPopularTheme;
        RelativeLayout only_bg, Rl_Main;
        TextView txtAppName;

        RecyclerViewHolder(View view) {
            super(view);
            ImgPopularTheme = view.findViewById(R.id.img_logo);
            txtAppName = view.findViewById(R.id.txt_app_name);
            Rl_Main = view.findViewById(R.id.main_click);

        }
    }
}
