/*
 * Hands links and job e-mails to other apps through implicit intents; startActivity throws
 * ActivityNotFoundException when no app can take them.
 */
package br.com.lanlelin.jaya.vagas.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobData

object ShareUtils {
    fun openInExternalBrowser(link: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    /** Starts an e-mail about the job. */
    fun sharedWithEmail(jobData: JobData, context: Context) {
        // ACTION_SENDTO with a bare mailto: address offers only e-mail apps; the subject reads
        // like "Title - Company".
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        context.startActivity(email.putExtra(Intent.EXTRA_SUBJECT, "${jobData.title} - ${jobData.company}"))
    }
}
