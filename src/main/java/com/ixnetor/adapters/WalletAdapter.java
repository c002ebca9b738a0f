package com.ixnetor.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.R;
import com.ixnetor.models.walletresponsemodel.WalletResponseBean;

import java.util.List;

/**
 * One row a wallet entry: its amount, description and date.
 */
public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {
    private final Activity mActivity;
    private final List<WalletResponseBean> walletList;

    public WalletAdapter(Activity activity, List<WalletResponseBean> walletList) {
        this.mActivity = activity;
        this.walletList = walletList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WalletResponseBean entry = walletList.get(position);
        holder.tvAmount.setText("\u20b9 " + entry.getAmount());
        holder.tvDescription.setText(entry.getDescription());
        holder.tvDate.setText(entry.getCreatedDate());
    }

    @Override
    public int getItemCount() {
        return walletList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvAmount;
        final TextView tvDescription;
        final TextView tvDate;

        ViewHolder(View itemView) {
            super(itemView);
            tvAmount = itemView.findViewById(R.id.tv_wallet_amount);
            tvDescription = itemView.findViewById(R.id.tv_wallet_description);
            tvDate = itemView.findViewById(R.id.tv_wallet_date);
        }
    }
}
