/*
 * Lists place-autocomplete predictions in a RecyclerView and queries the Places SDK through the
 * client given to the constructor. Rows come from the public mResultList, which getItemCount,
 * getItem and onBindViewHolder all read. getAutocomplete runs a blocking predictions query with
 * the adapter's single session token. getPlaceByPlaceId fetches one place asynchronously and
 * reports the outcome through a PlaceSearchListener. Row taps are forwarded to
 * onItemClickListener, which must be set before the first click.
 */
package com.dradalix.connect.ui.home.ownprofileview.linkdetails.addlocation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.dradalix.connect.R;
import com.dradalix.connect.data.model.google.AutoCompleteResponse;
import com.dradalix.connect.util.textdecorator.TextDecorator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceAutocompleteRecyclerViewAdapter
        extends RecyclerView.Adapter<PlaceAutocompleteRecyclerViewAdapter.ViewHolder> implements Filterable {

    private static final String TAG = "PlaceAutocomplete";
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    private static final CharacterStyle STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
    /**
     * Backs every row. Whoever replaces or edits this list must call notifyDataSetChanged, so that
     * the row count and the bound rows stay in step.
     */
    public ArrayList<AutoCompleteResponse.Prediction> mResultList = new ArrayList<>();
    /**
     * When true, ViewHolder.onClick drops taps on a row's root view, but taps on layoutMain still
     * go through. Must not be null, since onClick unboxes it.
     */
    private Boolean isShowAdd = false;

    private Context context;
    private PlacesClient mGeoDataClient;
    private LatLngBounds mBounds;
    /**
     * Created once per adapter and reused by every getAutocomplete request; nothing here replaces
     * it.
     */
    AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
    public OnItemClickListener onItemClickListener;

    public PlaceAutocompleteRecyclerViewAdapter(Context context, Boolean isShowAdd, PlacesClient geoDataClient) {
        this.context = context;
        this.mGeoDataClient = geoDataClient;
        this.mBounds = null;
        this.isShowAdd = isShowAdd;
    }

    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    public AutoCompleteResponse.Prediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<AutoCompleteResponse.Prediction> mResultList = new ArrayList<>();
                if (constraint != null) {
                    mResultList = PlaceAutocompleteRecyclerViewAdapter.this.mResultList;
                }
                results.values = mResultList;
                if (mResultList != null) {
                    results.count = mResultList.size();
                } else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the main thread. Only a non-empty result replaces mResultList, so an
                // empty result keeps the previous rows while the view is still refreshed.
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<AutoCompleteResponse.Prediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    // No results, invalidate the data set.
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    /**
     * Blocks the calling thread for up to 60 seconds, so this must run off the main thread, where
     * Tasks.await refuses to wait. Returns null when the query task failed or did not finish.
     */
    public ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {

        Log.i(TAG, "Starting autocomplete query for: " + constraint);

        // constraint must be non-null because toString is called on it. The request carries only
        // the query text and the shared session token.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder().setSessionToken(token).setQuery(constraint.toString()).build();
        Task<FindAutocompletePredictionsResponse> autocompletePredictions =
                mGeoDataClient.findAutocompletePredictions(request);
        try {
            // Waits at most 60 seconds. Every exception is logged and swallowed so that control
            // reaches the completion check. An interrupted wait sets the thread's interrupt flag
            // again for the caller.
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        // A timed-out or interrupted wait leaves the task unfinished. A failed task counts as
        // complete, so it passes this check and is handled by the catch below.
        if (!autocompletePredictions.isComplete()) {
            return null;
        }


        // getResult throws RuntimeExecutionException when the task failed. On success the
        // predictions are copied into a new ArrayList that the caller may change.
        try {
            Log.i(TAG, "Query completed. Received " + autocompletePredictions.getResult().getAutocompletePredictions().size() + " predictions.");
            return new ArrayList<>(autocompletePredictions.getResult().getAutocompletePredictions());
        } catch (RuntimeExecutionException e) {
            Log.d(TAG, "Error getting autocomplete prediction API call", e);
            return null;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_choose_coutry, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        AutoCompleteResponse.Prediction item = getItem(position);
        String itemName = String.valueOf(item.getDescription());
        holder.textView1.setText(item.getDescription());
        // Styles the tail that starts at the first comma. For "Paris, France" startLoc is 5, so ",
        // France" gets the dark-grey regular style and "Paris" keeps the default. A missing comma
        // (-1) or a leading one (0) leaves the text plain. A null description fails here.
        int startLoc = item.getDescription().indexOf(",");
        if (startLoc > 0) {
            TextDecorator.decorate(holder.textView1, holder.textView1.getText().toString())
                    .setTextAppearance(R.style.AppTheme_TextViewRegular_15_TextDarkGrey, new String[]{item.getDescription().substring(startLoc)}).build();
        }
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    /**
     * Both click paths call the listener without a null check, so it must be set before any row
     * can be tapped.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        onItemClickListener = clickListener;
    }

    /**
     * Returns at once. Later, onPlaceFound or onPlaceNotFound is called from the task's success or
     * failure listener. Only the five fields listed below are requested for the Place.
     */
    public void getPlaceByPlaceId(String placeId, final PlaceSearchListener placeSearchListener) {

        // Specify the fields to return.
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.NAME);

        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
        mGeoDataClient.fetchPlace(request).addOnSuccessListener(response -> placeSearchListener.onPlaceFound(response.getPlace()))
                .addOnFailureListener(e -> placeSearchListener.onPlaceNotFound(e.getMessage()));
    }

    public interface OnItemClickListener {
        void onRecyclerItemClick(View view, int position);
    }

    public interface PlaceSearchListener {
        void onPlaceFound(Place place);

        void onPlaceNotFound(String msg);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private AppCompatTextView textView1;
        private ConstraintLayout layoutMain;

        /**
         * The row layout must contain both textView1 and layoutMain, or the setOnClickListener
         * call below throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            textView1 = itemView.findViewById(R.id.textView1);
            layoutMain = itemView.findViewById(R.id.layoutMain);
            layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onRecyclerItemClick(v, getBindingAdapterPosition());
                }
            });
        }

        @Override
        public void onClick(View v) {
            if (!isShowAdd) {
                // getBindingAdapterPosition returns NO_POSITION (-1) if the row left the adapter
                // before the click was handled, and that value is passed on unchecked.
                final int position = getBindingAdapterPosition();

                onItemClickListener.onRecyclerItemClick(v, position);
            }
        }
    }
}
