package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;

import com.quadevex.tv.R;

/**
 * View binding of fragment_trakt_media.xml: the TV Trakt media screen.
 */
public final class TraktMediaBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final View backdropScrim;

  @NonNull
  public final TextView castView;

  @NonNull
  public final TextView editionLabel;

  @NonNull
  public final TextView genresView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView metadataView;

  @NonNull
  public final VerticalGridView rowsGrid;

  @NonNull
  public final TextView titleLabel;

  private TraktMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView backdropImage, @NonNull View backdropScrim, @NonNull TextView castView, @NonNull TextView editionLabel, @NonNull TextView genresView, @NonNull ImageView logoImage, @NonNull TextView metadataView, @NonNull VerticalGridView rowsGrid, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.backdropScrim = backdropScrim;
    this.castView = castView;
    this.editionLabel = editionLabel;
    this.genresView = genresView;
    this.logoImage = logoImage;
    this.metadataView = metadataView;
    this.rowsGrid = rowsGrid;
    this.titleLabel = titleLabel;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TraktMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates without attaching to the parent; the parent only supplies layout parameters. */
  @NonNull
  public static TraktMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static TraktMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trakt_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraktMediaBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.backdrop_image;
      ImageView backdropImage = rootView.findViewById(id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.backdrop_scrim;
      View backdropScrim = rootView.findViewById(id);
      if (backdropScrim == null) {
        break missingId;
      }

      id = R.id.cast_view;
      TextView castView = rootView.findViewById(id);
      if (castView == null) {
        break missingId;
      }

      id = R.id.edition_label;
      TextView editionLabel = rootView.findViewById(id);
      if (editionLabel == null) {
        break missingId;
      }

      id = R.id.genres_view;
      TextView genresView = rootView.findViewById(id);
      if (genresView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.metadata_view;
      TextView metadataView = rootView.findViewById(id);
      if (metadataView == null) {
        break missingId;
      }

      id = R.id.rows_grid;
      VerticalGridView rowsGrid = rootView.findViewById(id);
      if (rowsGrid == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = rootView.findViewById(id);
      if (titleLabel == null) {
        break missingId;
      }

      return new TraktMediaBinding((FrameLayout) rootView, backdropImage, backdropScrim, castView, editionLabel, genresView, logoImage, metadataView, rowsGrid, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
