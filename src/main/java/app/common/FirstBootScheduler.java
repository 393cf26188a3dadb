package app.common;

import android.content.Context;

import f4.a_2;
import f4.b_2;
import f4.d_2;
import f4.e_2;
import f4.m_2;
import f4.p_2;
import f4.v_2;

import java.util.concurrent.TimeUnit;

import logging.Logger;

import alrelio.android.consumer.warrantyregistration.boot.FirstBootWorker;

/**
 * Both requests carry "first_boot_tag", so cancelFirstBoot reaches the one-off and the periodic
 * work together.
 */
public class FirstBootScheduler {

    private static b_2 createConstraints() {
        b_2.a_2 builder = new b_2.a_2();
        builder.b(false);
        builder.c(false);

        return builder.a();
    }

    /**
     * This is enqueued under the name "FirstBoot", which differs from "PeriodicWorker", so the two
     * requests do not displace each other.
     */
    public static void scheduleFirstBoot(Context context) {
        m_2 workRequest = new m_2.a_2(FirstBootWorker.class)
                .e(a_2.LINEAR, 5, TimeUnit.HOURS)
                .a("first_boot_tag")
                .b();
        v_2.j(context).g("FirstBoot", e_2.REPLACE, workRequest);
        Logger.log("FirstBoot Worker started");
    }

    /**
     * period and timeUnit are passed through unchecked. Only this request gets createConstraints.
     */
    public static void schedulePeriodicFirstBoot(Context context, int period, TimeUnit timeUnit){
        Logger.write("starting periodic firstBootWorker");
        p_2 workRequest =
                new p_2.a_2(FirstBootWorker.class, period, timeUnit)
                        .a("first_boot_tag")
                        .e(a_2.LINEAR, 5, TimeUnit.HOURS)
                        .f(createConstraints())
                        .b();
        v_2.j(context).f("PeriodicWorker", d_2.REPLACE, workRequest);
        Logger.write("Periodic FirstBootWorker started");

    }

    /**
     * This cancels by tag rather than by unique name, and it takes no Context.
     */
    public static void cancelFirstBoot(){
        Logger.write("stopping firstBootWorker");
        v_2.i().c("first_boot_tag");
    }
}
