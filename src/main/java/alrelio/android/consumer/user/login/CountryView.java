package alrelio.android.consumer.user.login;

import java.util.List;

import alrelio.android.consumer.user.models.CountryData;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * The country picker (SelectCountryActivity) as CountryPresenter fills it.
 */
public interface CountryView extends BaseView {

    void showCountries(List<CountryData> countries);
}
