package com.ixnetor.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnetor.R;
import com.ixnetor.models.myordersmodel.MyOrdersModel;

import java.util.List;

/**
 * One row an order: its id, date, address and status.
 */
public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {
    private final Activity mActivity;
    private final List<MyOrdersModel> orderList;

    public MyOrderAdapter(Activity activity, List<MyOrdersModel> orderList) {
        this.mActivity = activity;
        this.orderList = orderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_order, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyOrdersModel order = orderList.get(position);
        holder.tvOrderNo.setText("Order #" + order.getOrderId());
        holder.tvOrderDate.setText(order.getOrderDate());
        holder.tvOrderAddress.setText(order.getAddress());
        holder.tvOrderStatus.setText(order.getOrderStatus());
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvOrderNo;
        final TextView tvOrderDate;
        final TextView tvOrderAddress;
        final TextView tvOrderStatus;

        ViewHolder(View itemView) {
            super(itemView);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvOrderDate = itemView.findViewById(R.id.tv_order_date);
            tvOrderAddress = itemView.findViewById(R.id.tv_order_address);
            tvOrderStatus = itemView.findViewById(R.id.tv_order_status);
        }
    }
}
