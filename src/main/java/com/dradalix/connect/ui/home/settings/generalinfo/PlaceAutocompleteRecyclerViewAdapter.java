/*
 * Shows city suggestions in a RecyclerView and turns a chosen suggestion into a Places Place. Rows
 * come from mResultList, which holds AutoCompleteResponse.Prediction items filled from outside or
 * through the Filter. Each row shows the description, with the part from the first comma onward
 * restyled. getAutocomplete runs a blocking, cities-only prediction query under one session token
 * held by the adapter, while getPlaceByPlaceId fetches place fields asynchronously and reports to
 * a PlaceSearchListener. Row clicks go to the OnItemClickListener, which must be set before any
 * row is tapped.
 */
package com.dradalix.connect.ui.home.settings.generalinfo;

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
import com.google.android.libraries.places.api.model.TypeFilter;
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
        extends RecyclerView.Adapter<PlaceAutocompleteRecyclerViewAdapter.ViewHolder>
        implements Filterable {

    private static final String TAG = "PlaceAutocomplete";
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.BOLD);
    private static final CharacterStyle STYLE_NORMAL = new StyleSpan(Typeface.NORMAL);
    /**
     * This list backs both the row count and getItem. The Filter replaces its contents in place,
     * so any outside code holding this list sees the change.
     */
    public ArrayList<AutoCompleteResponse.Prediction> mResultList = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    private Context context;
    private PlacesClient mGeoDataClient;
    private LatLngBounds mBounds;
    /**
     * When true, a click on the row's root view is ignored, but a click on layoutMain still
     * reaches the listener.
     */
    private Boolean isShowAdd = false;
    /**
     * Only these five fields are requested when a place is fetched by ID, so any other Place value
     * a listener needs has to be added to this list.
     */
    List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS,Place.Field.ADDRESS_COMPONENTS,Place.Field.NAME);

    /**
     * Created once per adapter and attached to every prediction request from getAutocomplete, so
     * all of those queries share one Places session.
     */
    AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();
    /**
     * Constructor
     *
     * @param context       Context
     * @param geoDataClient Data Client
     */
    public PlaceAutocompleteRecyclerViewAdapter(Context context, Boolean isShowAdd, PlacesClient geoDataClient) {
        this.context = context;
        this.mGeoDataClient = geoDataClient;
        this.mBounds = null;
        this.isShowAdd = isShowAdd;
    }

    /**
     * Stores the given LatLngBounds in this adapter.
     *
     * @param bounds Bounds to store
     */
    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    public AutoCompleteResponse.Prediction getItem(int position) {
        return mResultList.get(position);
    }

    /**
     * Returns a new Filter on each call, and that Filter never queries Places. performFiltering
     * copies the current mResultList for any non-null constraint and returns an empty list for
     * null. publishResults swaps the list contents only when the copy is non-empty.
     */
    public Filter getFilter() {
        return new Filter() {

            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<AutoCompleteResponse.Prediction> filterData = new ArrayList<>();

                // The copy is needed because publishResults clears mResultList before calling
                // addAll; if the results were the same list, that addAll would read a list it had
                // just emptied.
                if (constraint != null) {
                    filterData.addAll(mResultList);
                }

                results.values = filterData;
                results.count = filterData.size();

                return results;
            }

            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Zero results leave mResultList untouched and only trigger a redraw, so a null
                // constraint keeps the current rows instead of clearing them.
                if (results != null && results.count > 0) {
                    mResultList.clear();
                    mResultList.addAll((ArrayList<AutoCompleteResponse.Prediction>) results.values);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // Only AutocompletePrediction values get their full text; the Prediction objects
                // held in mResultList fall through to the default conversion.
                if (resultValue instanceof AutocompletePrediction) {
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }
        };
    }

    /**
     * Blocks the calling thread for up to 60 seconds, so it must run off the main thread, where
     * Tasks.await throws. It returns null if the wait fails, is interrupted or times out, or if
     * the result cannot be read; otherwise it returns a new list copying the predictions.
     */
    public ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        Log.i(TAG, "Starting autocomplete query for: " + constraint);

        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setTypeFilter(TypeFilter.CITIES)
                .setQuery(constraint.toString())
                .build();

        Task<FindAutocompletePredictionsResponse> results =
                mGeoDataClient.findAutocompletePredictions(request);
        try {
            // A failed task surfaces here as ExecutionException, and a slow one as
            // TimeoutException after 60 seconds; both make the method return null.
            Tasks.await(results, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
            return null;
        }

        try {

            Log.i(TAG, "Query completed. Received " + results.getResult().getAutocompletePredictions().size() + " predictions.");
            return new ArrayList<>(results.getResult()
                    .getAutocompletePredictions());

        } catch (RuntimeExecutionException e) {
            Log.d(TAG, "Error getting autocomplete prediction API call", e);
            return null;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_choose_coutry, parent, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AutoCompleteResponse.Prediction item = getItem(position);
        String str = String.valueOf(item.getDescription());
        holder.textView1.setText(item.getDescription());

        // Text after the first comma is shown in the secondary style
        int startPos = item.getDescription().indexOf(",");
        // indexOf returns -1 when there is no comma and 0 when the text starts with one, and both
        // cases leave the text unstyled. For example, for "Paris, France" startPos is 5, so ",
        // France", comma included, gets the other text appearance.
        if (startPos > 0) {
            TextDecorator.decorate(holder.textView1, holder.textView1.getText().toString())
                    .setTextAppearance(R.style.AppTheme_TextViewRegular_15_TextDarkGrey, new String[]{item.getDescription().substring(startPos)}).build();
        }

    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns at once; later exactly one of onPlaceFound or onPlaceNotFound is called on the main
     * thread. The failure side receives only the exception message, which may be null.
     */
    public void getPlaceByPlaceId(String PlaceId, PlaceSearchListener placeSearchListener)
    {
        // Construct a request object, passing the place ID and fields array.
        FetchPlaceRequest request = FetchPlaceRequest.builder( PlaceId, placeFields).build();

        mGeoDataClient.fetchPlace(request)
                .addOnSuccessListener((response) -> {
                    Place place = response.getPlace();
                    placeSearchListener.onPlaceFound(place);
                }).addOnFailureListener((e) -> {
                    placeSearchListener.onPlaceNotFound(e.getMessage());
        });
    }

    public interface OnItemClickListener {
        void onRecyclerItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private AppCompatTextView textView1;
        private ConstraintLayout layoutMain;
        public ViewHolder(View v) {
            super(v);
            itemView.setOnClickListener(this);
            textView1 = v.findViewById(R.id.textView1);
            layoutMain = v.findViewById(R.id.layoutMain);

            layoutMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while a
                    // row is being removed, and the listener receives that value unchanged.
                    onItemClickListener.onRecyclerItemClick(view, getBindingAdapterPosition());
                }
            });
        }


        @Override
        public void onClick(View view) {
            // This gate applies only to the root-view click; the layoutMain listener set in the
            // constructor forwards clicks regardless of isShowAdd.
            if (!isShowAdd) {
                final int position = getBindingAdapterPosition();
                onItemClickListener.onRecyclerItemClick(view, position);
            }

        }
    }

    public interface PlaceSearchListener {
        void onPlaceFound(Place place);

        void onPlaceNotFound(String message);
    }
}
