/*
 * Abstract presenter with no behaviour of its own: it passes its repository, scheduler provider,
 * view, preferences and context unchanged to BaseSessionPresenter, giving presenters in this
 * package a shared supertype.
 */
package app.presenter.factory

import android.content.Context
import app.activity.BaseSessionPresenter
import repository.ServifyRepository
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.base.schedulers.SchedulerProvider
import alrelio.base.sdk.data.AlrelioPref

abstract class AlrelioBasePresenter(alrelioRepository: ServifyRepository,
                           schedulerProvider: SchedulerProvider,
                           baseView: BaseView,
                           alrelioPref: AlrelioPref,
                           context: Context)
    : BaseSessionPresenter(alrelioRepository, schedulerProvider, baseView, alrelioPref, context)
