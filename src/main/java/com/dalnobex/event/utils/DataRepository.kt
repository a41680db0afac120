package com.dalnobex.event.utils

import com.dalnobex.event.R

/** One page of the introduction shown on first use: a picture, a title and a description. */
class IntroductionItem(val image: Int, val title: String, val description: String)

object DataRepository {
    val introductionItems: List<IntroductionItem> = listOf(
        IntroductionItem(R.drawable.ic_my_agenda_svg, "Plan your visit", "Browse the programme, speakers and exhibitors, and build your own agenda."),
        IntroductionItem(R.drawable.ic_schedule_meeting, "Meet people", "Find the people who share your interests and schedule meetings with them."),
        IntroductionItem(R.drawable.ic_e_badge, "Your e-badge", "Show your e-badge at the entrance and scan the badges of your leads.")
    )
}
