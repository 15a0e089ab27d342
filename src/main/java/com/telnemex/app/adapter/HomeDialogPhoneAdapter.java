/*
 * Lists phone numbers in a RecyclerView, each row showing the number behind a fixed Chinese
 * prefix, and hands the tapped row's index and raw number to the listener. The list is set with
 * setPhoneList, which does not refresh the adapter, and the listener with either of two setters.
 */
package com.telnemex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telnemex.app.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeDialogPhoneAdapter extends RecyclerView.Adapter<HomeDialogPhoneAdapter.PhoneViewHolder> {

    public List<String> phoneList;
    public Context context;
    public OnPhoneClickListener listener;


    public HomeDialogPhoneAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public PhoneViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_phone,parent,false);
        PhoneViewHolder phoneViewHolder=new PhoneViewHolder(v);
                return phoneViewHolder;
    }

    public void setListener(OnPhoneClickListener listener) {
        this.listener = listener;
    }

    /**
     * Writes the same field as setListener, so whichever of the two runs last is the one called.
     */
    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PhoneViewHolder holder, int position) {
        // Only the displayed text gets the prefix; the click callback below receives the number
        // exactly as stored in the list.
        holder.phoneText.setText("呼叫"+phoneList.get(position));
        final int P=position;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPhoneClick(P,phoneList.get(P));
            }
        });
    }

    public void setPhoneList(List<String> phoneList) {
        this.phoneList = phoneList;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setPhoneList runs, so onBindViewHolder never reads a null list.
        return phoneList==null?0:phoneList.size();
    }
    public class PhoneViewHolder extends RecyclerView.ViewHolder{
        public TextView phoneText;
        public PhoneViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            phoneText=itemView.findViewById(R.id.phoneText);
        }
    }
    public interface OnPhoneClickListener {
        void onPhoneClick(int P, String s);
    }
}
