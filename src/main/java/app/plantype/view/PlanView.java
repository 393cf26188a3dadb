/*
 * Marker interface that adds no methods to BaseView.
 */
package app.plantype.view;

import alrelio.base.sdk.base.contract.BaseView;

public interface PlanView extends BaseView {
}
