/*
 * Backs the country picker. loadCountries puts the configured country list into the countries
 * field and shows it. filterCountries narrows that stored list by a search query and shows the
 * matches without changing the stored list, so each new query starts again from the full set.
 * Filtering runs synchronously on the calling thread through an RxJava Flowable, which drops nulls
 * and the emptyCountry sentinel before matching. Network result callbacks are accepted but
 * discarded.
 */
package alrelio.android.consumer.user.login;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;


import analytics.AnalyticsHelper;

import alrelio.android.consumer.user.models.CountryData;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.util.Optional;

import api.DataManager;

import io.reactivex.rxjava3.core.Flowable;

@BaseSdkActivityScope
public class CountryPresenter extends AbstractSsoLoginPresenter {

    /**
     * Cast from baseView in the constructor, so a view that is not a CountryView fails there with
     * a ClassCastException.
     */
    private final CountryView countryView;
    public ArrayList<CountryData> countries;
    /**
     * Sentinel compared by reference in isNotEmptyCountry, so only this exact instance is filtered
     * out, not a CountryData that merely has empty fields.
     */
    private final CountryData emptyCountry = new CountryData();

    CountryPresenter(DataManager dataManager,
                     SchedulerProvider schedulerProvider,
                     BaseView baseView,
                     @BaseSdkApplicationContext Context context,
                     AnalyticsHelper countryManager) {
        super(dataManager, schedulerProvider, baseView, context, countryManager);
        this.countryView = (CountryView) baseView;
        this.countries = new ArrayList<>();
    }

    private static boolean matchesCountry(String query, CountryData country) {
        return ConsumerRequestParams.containsSearchText(query, country.getPhoneCode(), country.getCountryName());
    }

    void loadCountries() {
        // If the config helper returns null, later filterCountries calls do nothing until this
        // runs again with a list.
        countries = AppConfigHelper.getCountryList();
        countryView.showCountries(countries);
    }

    void filterCountries(String query) {
        if (countries != null) {
            // The copy lets nulls be removed without touching the stored countries list.
            List<CountryData> source = new ArrayList<>(countries);
            source.removeAll(Collections.singleton(null));
            Flowable<CountryData> listApiCall = Flowable.fromIterable(source);
            Flowable<CountryData> filterCountries = listApiCall
                    .map(this::defaultIfNull)
                    .filter(this::isNotEmptyCountry)
                    .filter(country -> matchesCountry(query, country));
            // Each blockingGet subscribes again, so the map and filter steps run once for this
            // emptiness check and once more for toList below, both on the calling thread.
            boolean empty = filterCountries.isEmpty().blockingGet();
            if (!empty) {
                List<CountryData> filteredCountries = filterCountries.toList().blockingGet();
                countryView.showCountries(filteredCountries);
            } else {
                // When nothing matches, an empty list is shown rather than leaving the previous
                // results on screen.
                countryView.showCountries(new ArrayList<>());
            }
        }
    }

    private CountryData defaultIfNull(CountryData countryData) {
        return Optional.orElse(countryData, emptyCountry).get();
    }

    private boolean isNotEmptyCountry(CountryData countryData) {
        return countryData != emptyCountry;
    }

    @Override
    public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> param) {
        /*ignored*/
    }

    @Override
    public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> param) {
        /*ignored*/
    }
}
