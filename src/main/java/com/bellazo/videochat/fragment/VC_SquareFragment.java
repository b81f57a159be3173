/*
 * Shows the square menu, in which each button opens VC_SquareActivity with an integer "type" extra
 * that picks the list. onCreateView inflates the data-bound layout, attaches the click handler and
 * stores the outermost activity, and the handler launches every screen from that activity.
 */
package com.bellazo.videochat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bellazo.videochat.activity.VC_SquareActivity;
import com.bellazo.videochat.databinding.VcFragmentSquareBinding;
import com.yuwan.hetao.R;

/**
 * 广场Fragment
 */
public class VC_SquareFragment extends Fragment {

  public Activity activity;

  public VC_SquareFragment() {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    VcFragmentSquareBinding squareBinding = DataBindingUtil.inflate(inflater, R.layout.vc_fragment_square, container, false);
    squareBinding.setSquareHandler(new SquareHandler());

    // Climbs to the outermost parent activity, because startActivity is called on it rather than
    // on the fragment.
    activity = getActivity();
    while (activity.getParent() != null) activity = activity.getParent();
    return squareBinding.getRoot();
  }

  public class SquareHandler {
    public void onClick(View v) {
      // chosen_square sends type 1, new_square sends type 2 and recommend_user sends type 3; any
      // other id does nothing.
      switch (v.getId()) {
        case R.id.chosen_square:
          Intent intent = new Intent(getContext(), VC_SquareActivity.class);
          intent.putExtra("type", 1);
          activity.startActivity(intent);
          break;
        case R.id.new_square:
          intent = new Intent(getContext(), VC_SquareActivity.class);
          intent.putExtra("type", 2);
          activity.startActivity(intent);
          break;
        case R.id.recommend_user:
          intent = new Intent(getContext(), VC_SquareActivity.class);
          intent.putExtra("type", 3);
          activity.startActivity(intent);
          break;
      }
    }
  }
}
