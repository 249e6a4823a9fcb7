/*
 * Lets the user buy or restore the ad-removal product through BillingClient, listing the two
 * actions as button rows in a RecyclerView. Each row sends its string id to onAction. For buy,
 * onAction starts the billing flow with onPurchaseResult as its callback; for restore, it feeds
 * the current purchase state straight into onPurchaseResult. That method toasts the outcome and,
 * only on success, tells MainActivity and closes the dialog.
 */
package com.dorvetor.voicerecorder.audiorecorder.main.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.dorvetor.voicerecorder.audiorecorder.R;
import com.dorvetor.voicerecorder.audiorecorder.databinding.DialogRemoveAdBinding;
import com.dorvetor.voicerecorder.audiorecorder.databinding.ItemRemoveAdActionBinding;
import com.dorvetor.voicerecorder.audiorecorder.main.MainActivity;
import com.dorvetor.voicerecorder.core.base.BaseDialog;
import com.dorvetor.voicerecorder.core.base.BaseViewModel;

/** Buys the removal of ads, or restores that purchase; once it is bought no ad shows. */
public class RemoveAdDialog extends BaseDialog<Object, BaseViewModel, DialogRemoveAdBinding> {
  public static final String TAG = "remove_ad";

  public static final String PRODUCT_REMOVE_ADS = "remove_ads";

  /**
   * Row order and click actions both come from these string ids. onAction tells buy from restore
   * only by comparing with remove_ads_buy, so any other entry added here acts as restore.
   */
  static final int[] ACTIONS = {R.string.remove_ads_buy, R.string.remove_ads_restore};

  /** Asks billing each time: the purchase is the only thing that removes ads. */
  public static boolean isAdRemoved() {
    return BillingClient.isPurchased(PRODUCT_REMOVE_ADS);
  }

  @Override
  protected DialogRemoveAdBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    return DialogRemoveAdBinding.inflate(inflater, container, false);
  }

  @Override
  protected Class<BaseViewModel> getViewModelClass() {
    return BaseViewModel.class;
  }

  @Override
  protected void initView() {
    binding.tvTitle.setText(R.string.remove_ads_title);
    binding.tvMessage.setText(R.string.remove_ads_message);
    binding.btnClose.setOnClickListener(view -> dismiss());
    binding.rvActions.setLayoutManager(new LinearLayoutManager(requireContext()));
    binding.rvActions.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public int getItemCount() {
        return ACTIONS.length;
      }

      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(
            ItemRemoveAdActionBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
        };
      }

      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemRemoveAdActionBinding item = ItemRemoveAdActionBinding.bind(holder.itemView);
        item.btnAction.setText(ACTIONS[position]);
        // The click handler captures the position at bind time; because ACTIONS never changes,
        // that position always matches the row.
        item.btnAction.setOnClickListener(view -> onAction(ACTIONS[position]));
      }
    });
  }

  void onAction(int action) {
    if (action == R.string.remove_ads_buy) {
      BillingClient.launchBillingFlow(requireActivity(), PRODUCT_REMOVE_ADS, this::onPurchaseResult);
    } else {
      // Restore only rereads isAdRemoved; it starts no billing flow of its own.
      onPurchaseResult(isAdRemoved());
    }
  }

  void onPurchaseResult(boolean purchased) {
    Toast.makeText(requireContext(), purchased ? R.string.ads_removed : R.string.not_purchased,
        Toast.LENGTH_SHORT).show();
    if (purchased) {
      // The cast requires the dialog to be hosted by MainActivity; any other host throws
      // ClassCastException here.
      MainActivity.onAdRemoved((MainActivity) requireActivity());
      dismiss();
    }
  }
}
