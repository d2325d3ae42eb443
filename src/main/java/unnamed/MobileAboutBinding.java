/*
 * Holds typed references to the views of the phone About layout, so callers can reach them without
 * looking up ids. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each of the ten required views by id and, only when all are found, casts the root to
 * CoordinatorLayout and builds the binding. The first missing view stops bind with a
 * NullPointerException that names that view's id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_about.xml: the phone About screen (the field names are the ones its callers use).
 */
public final class MobileAboutBinding {
  /**
   * Private; callers reach it through getRoot, typed as the layout's root class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton checkUpdateButton;

  @NonNull
  public final MaterialButton exportLogsButton;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final TextView logPathText;

  @NonNull
  public final TextView logSizeText;

  @NonNull
  public final MaterialSwitch devChannelSwitch;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateStatus;

  @NonNull
  public final TextView versionText;

  /**
   * Only stores the views and checks nothing. Instances built by bind have had every view found
   * first.
   */
  public MobileAboutBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton checkUpdateButton, @NonNull MaterialButton exportLogsButton, @NonNull TextView buildText, @NonNull TextView logPathText, @NonNull TextView logSizeText, @NonNull MaterialSwitch devChannelSwitch, @NonNull MaterialToolbar toolbar, @NonNull ProgressBar updateProgress, @NonNull TextView updateStatus, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.checkUpdateButton = checkUpdateButton;
    this.exportLogsButton = exportLogsButton;
    this.buildText = buildText;
    this.logPathText = logPathText;
    this.logSizeText = logSizeText;
    this.devChannelSwitch = devChannelSwitch;
    this.toolbar = toolbar;
    this.updateProgress = updateProgress;
    this.updateStatus = updateStatus;
    this.versionText = versionText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy: with no parent, no layout params from a parent are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand. This keeps
    // the returned view as the layout root rather than the parent, which bind needs. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mobile_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileAboutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // A labeled block. Each lookup that finds nothing breaks out to the throw below with id still
    // holding the failed id. For example, a layout without btn_export_logs fails on that id after
    // btn_check_update has been found.
    missingId: {
      id = R.id.btn_check_update;
      MaterialButton checkUpdateButton = rootView.findViewById(id);
      if (checkUpdateButton == null) {
        break missingId;
      }

      id = R.id.btn_export_logs;
      MaterialButton exportLogsButton = rootView.findViewById(id);
      if (exportLogsButton == null) {
        break missingId;
      }

      id = R.id.build_text;
      TextView buildText = rootView.findViewById(id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.log_path_text;
      TextView logPathText = rootView.findViewById(id);
      if (logPathText == null) {
        break missingId;
      }

      id = R.id.log_size_text;
      TextView logSizeText = rootView.findViewById(id);
      if (logSizeText == null) {
        break missingId;
      }

      id = R.id.switch_dev_channel;
      MaterialSwitch devChannelSwitch = rootView.findViewById(id);
      if (devChannelSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_progress;
      ProgressBar updateProgress = rootView.findViewById(id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_status;
      TextView updateStatus = rootView.findViewById(id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new MobileAboutBinding((CoordinatorLayout) rootView, checkUpdateButton, exportLogsButton, buildText, logPathText, logSizeText, devChannelSwitch, toolbar, updateProgress, updateStatus, versionText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package, type
    // and entry name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
