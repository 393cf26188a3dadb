package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the Places SDK's client (com.google.android.libraries.places:places), which can't be
 * had here: it asks Google's Places service. Every request fails the way it does when that service
 * can't be reached, so the app shows what it shows then.
 */
public class PlacesClient {
    private static <T> Task<T> unreachable() {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR)));
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return unreachable();
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return unreachable();
    }

    public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
        return unreachable();
    }
}
