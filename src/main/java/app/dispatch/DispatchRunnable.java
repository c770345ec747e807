/*
 * Runs one of many two-argument callbacks from a single Runnable type. The constructor stores two
 * untyped arguments and an integer tag. run() switches on the tag, casts both arguments to the
 * types that branch expects, and passes them to exactly one static method. The fields are final
 * and never change after construction, so the instance can be created in one place and run later,
 * wherever it is posted. Callers must pair each kind with objects of the matching types and order.
 * A mismatch is only found when run() executes.
 */
package app.dispatch;

import model.SearchModel;

import delivery.Delivery;
import delivery.Receiver;

import android.app.job.JobParameters;
import android.graphics.Typeface;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.d0_2;
import androidx.activity.v_2;
import androidx.activity.w_2;
import androidx.appcompat.app.m0_2;
import androidx.compose.ui.platform.j0_2;
import androidx.compose.ui.platform.u0_2;
import androidx.constraintlayout.motion.widget.X_2;
import androidx.core.content.res.t_2;
import androidx.fragment.app.G1_2;
import androidx.fragment.app.O_2;
import androidx.fragment.app.o_2;
import androidx.room.r1_2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.greedy.f_2;
import androidx.work.impl.c0_2;
import androidx.work.impl.constraints.trackers.h_2;
import androidx.work.impl.utils.c_2;
import androidx.work.impl.x_2;

import br.com.lanlelin.jaya.vagas.datasource.database.recents.RecentSearch;
import br.com.lanlelin.jaya.vagas.datasource.model.MatchCard;
import br.com.lanlelin.jaya.vagas.presentation.ui.base.BaseView;
import br.com.lanlelin.jaya.vagas.presentation.ui.common.alerts.base.BaseAlert;
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.details.SearchDetailsPage;
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search.SearchListView;
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search.SearchPage;
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search.SearchPanel;
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.historic.list.HistoricEntry;
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.historic.list.HistoricList;
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.match.MatchPage;
import br.com.lanlelin.jaya.vagas.presentation.utils.ViewEvent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.base.W0_2;
import com.google.common.collect.J1_2;
import com.google.common.util.concurrent.A_2;
import com.google.common.util.concurrent.J_2;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.zoho.accounts.clientframework.r_2;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

public final class DispatchRunnable implements Runnable
{
    /**
     * Argument whose static type is Object; each case of run() casts it to a different type, for
     * example BaseAlert in case 0 and Runnable in case 9, so it must match the kind given
     * alongside it.
     */
    public final  Object first;
    /**
     * Second argument, cast per case like first; in case 1 it is passed on without any cast, so
     * any object is accepted there.
     */
    public final  Object second;
    // selects which callback run() invokes with first and second
    public final  int    kind;

    /**
     * Stores the three values without checking them; a kind whose arguments have the wrong types
     * only fails when run() executes, as a ClassCastException from that case's cast, and a null
     * argument passes every cast.
     */
    public DispatchRunnable( Object first, Object second, int kind )
    {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @ Override
    public final void run()
    {
        // Exactly one branch runs per call, each ending in break; for kind 16, for instance, only
        // SearchPage.onRecentSearch is called, with first as the page and second as the recent
        // search.
        switch ( this.kind )
        {
            case  0:
                AlertDispatcher.dispatch( ((  BaseAlert ) this.first ), ((  O_2 ) this.second ) ); break;
            case  1:
                Delivery.deliver( ((  Receiver ) this.first ), this.second ); break;
            case  2:
                v_2.a( ((  w_2 ) this.first ), ((  d0_2 ) this.second ) ); break;
            case  3:
                m0_2.a( ((  m0_2 ) this.first ), ((  Runnable ) this.second ) ); break;
            case  4:
                j0_2.a( ((  u0_2 ) this.first ), ((  LongSparseArray ) this.second ) ); break;
            case  5:
                // The array cast requires second to be a View[] or an array of a View subtype,
                // which Java accepts by array covariance.
                X_2.a( ((  X_2 ) this.first ), ((  View[] ) this.second ) ); break;
            case  6:
                t_2.a( ((  t_2 ) this.first ), ((  Typeface ) this.second ) ); break;
            case  7:
                o_2.h( ((  androidx.fragment.app.k_2 ) this.first ), ((  G1_2 ) this.second ) ); break;
            case  8:
                androidx.lifecycle.k_2.a( ((  androidx.lifecycle.k_2 ) this.first ), ((  Runnable ) this.second ) ); break;
            case  9:
                // Argument order differs between branches: here the Runnable comes first and the
                // r1_2 second, as in cases 11, 20, 22, 23 and 26 where the list, entry, card or
                // W0_2 precedes the other object, so callers must build the runnable in the order
                // each case casts.
                r1_2.a( ((  Runnable ) this.first ), ((  r1_2 ) this.second ) ); break;
            case 10:
                f_2.a( ((  f_2 ) this.first ), ((  x_2 ) this.second ) ); break;
            case 11:
                // The List casts here and in cases 17, 19, 20 and 27 are raw, so element types are
                // not checked at this point; wrong elements can only fail later inside the callee.
                h_2.a( ((  List ) this.first ), ((  h_2 ) this.second ) ); break;
            case 12:
                c_2.a( ((  WorkDatabase ) this.first ), ((  c0_2 ) this.second ) ); break;
            case 13:
                androidx.work.impl.utils.d_2.a( ((  c0_2 ) this.first ), ((  UUID ) this.second ) ); break;
            case 14:
                BaseView.onEvent( ((  BaseView ) this.first ), ((  ViewEvent ) this.second ) ); break;
            case 15:
                SearchDetailsPage.updateViews( ((  TextView ) this.first ), ((  ImageView ) this.second ) ); break;
            case 16:
                SearchPage.onRecentSearch( ((  SearchPage ) this.first ), ((  RecentSearch ) this.second ) ); break;
            case 17:
                SearchPage.onResults( ((  SearchPage ) this.first ), ((  List ) this.second ) ); break;
            case 18:
                SearchPage.onModel( ((  SearchPage ) this.first ), ((  SearchModel ) this.second ) ); break;
            case 19:
                SearchListView.onResults( ((  SearchListView ) this.first ), ((  List ) this.second ) ); break;
            case 20:
                SearchPanel.onItems( ((  List ) this.first ), ((  SearchPanel ) this.second ) ); break;
            case 21:
                SearchPanel.onQuery( ((  SearchPanel ) this.first ), ((  String ) this.second ) ); break;
            case 22:
                HistoricList.onEntry( ((  HistoricEntry ) this.first ), ((  HistoricList ) this.second ) ); break;
            case 23:
                MatchPage.onCard( ((  MatchCard ) this.first ), ((  MatchPage ) this.second ) ); break;
            case 24:
                JobInfoSchedulerService.a( ((  JobInfoSchedulerService ) this.first ), ((  JobParameters ) this.second ) ); break;
            case 25:
                A_2.a( ((  A_2 ) this.first ), ((  J1_2 ) this.second ) ); break;
            case 26:
                J_2.a( ((  W0_2 ) this.first ), ((  Runnable ) this.second ) ); break;
            case 27:
                UserMetadata.b( ((  UserMetadata ) this.first ), ((  List ) this.second ) ); break;
            default:
                // Every kind not listed above, such as 28 or -1, lands here, so an out-of-range
                // tag does not fail fast but tries to cast first and second to this branch's
                // types.
                r_2.a( ((  com.zoho.accounts.clientframework.w_2 ) this.first ), ((  ExecutorService ) this.second ) );
        }
    }
}
