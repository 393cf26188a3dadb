package app.common

import config.AppConfig

/**
 * These groups overlap. For example, flagF appears in groups three, four, five and six, so several
 * of these checks can be true at once.
 */
internal fun isGroupOneActive() = AppConfig.flagK || AppConfig.flagL

internal fun isGroupTwoActive() = AppConfig.flagLowerB || AppConfig.flagE

internal fun isGroupThreeActive() = AppConfig.flagLowerC||AppConfig.flagLowerJ||AppConfig.flagLowerT||AppConfig.flagLowerW||AppConfig.flagLowerX||AppConfig.flagLowerY||AppConfig.flagA  || AppConfig.flagC||AppConfig.flagB||AppConfig.flagD||AppConfig.flagF

internal fun isGroupFourActive() =
        AppConfig.flagLowerB||AppConfig.flagLowerC || AppConfig.flagLowerA || AppConfig.flagLowerE|| AppConfig.flagLowerF||AppConfig.flagLowerG||AppConfig.flagLowerH||AppConfig.flagLowerI||AppConfig.flagLowerL||AppConfig.flagLowerM||AppConfig.flagLowerN||AppConfig.flagLowerU|| AppConfig.flagLowerW|| AppConfig.flagLowerZ||AppConfig.flagA||AppConfig.flagB||AppConfig.flagC||AppConfig.flagE || AppConfig.flagF||AppConfig.flagG||AppConfig.flagH || AppConfig.flagJ

internal fun isFlagF() = AppConfig.flagF

internal fun isGroupFiveActive() = AppConfig.flagD || AppConfig.flagLowerC || AppConfig.flagF

internal fun isGroupSixActive() = AppConfig.flagLowerA||AppConfig.flagLowerH||AppConfig.flagLowerW||AppConfig.flagLowerT||AppConfig.flagLowerV||AppConfig.flagE||AppConfig.flagF||AppConfig.flagJ||AppConfig.flagL

internal fun isGroupSevenActive() = AppConfig.flagLowerA||AppConfig.flagE

internal fun isGroupEightActive() = AppConfig.flagLowerZ||AppConfig.flagD||AppConfig.flagH

internal fun isGroupNineActive() = AppConfig.flagJ||AppConfig.flagK||AppConfig.flagL

/**
 * True only when every listed flag is off. This is not the negation of isGroupOneActive, which
 * tests only flagK and flagL.
 */
internal fun isNoneOfGroupOne() = !AppConfig.flagK && !AppConfig.flagJ && !AppConfig.flagH && !AppConfig.flagLowerX && !AppConfig.flagB && !AppConfig.flagD && !AppConfig.flagC && !AppConfig.flagE && !AppConfig.flagL

/**
 * Not the negation of isGroupTwoActive. The flags listed here and there are different sets.
 */
internal fun isNoneOfGroupTwo() = !AppConfig.flagK && !AppConfig.flagLowerF && !AppConfig.flagLowerL && !AppConfig.flagLowerN && !AppConfig.flagLowerX && !AppConfig.flagLowerY && !AppConfig.flagA && !AppConfig.flagJ && !AppConfig.flagL

internal fun isNotKOrL() = !AppConfig.flagK && !AppConfig.flagL

/**
 * Also requires flagK and flagL to be off, in addition to the three flags named.
 */
internal fun isNotYAAE() = !AppConfig.flagLowerY && !AppConfig.flagA && !AppConfig.flagE && !AppConfig.flagK && !AppConfig.flagL

internal fun isGroupElevenActive() = AppConfig.flagLowerX||AppConfig.flagLowerY||AppConfig.flagA||AppConfig.flagJ||AppConfig.flagK||AppConfig.flagL

internal fun isNotH() = !AppConfig.flagH

/**
 * Shares flags with isGroupFourActive, such as flagLowerB and flagE, but also includes flagLowerQ,
 * flagLowerR and flagLowerV, which that group lacks.
 */
internal fun isGroupTenActive() = AppConfig.flagLowerB||AppConfig.flagLowerE||AppConfig.flagLowerF||AppConfig.flagLowerM||AppConfig.flagLowerI||AppConfig.flagLowerQ||AppConfig.flagLowerN||AppConfig.flagLowerR||AppConfig.flagLowerV||AppConfig.flagLowerU||AppConfig.flagE||AppConfig.flagJ

/*
 * The Profile hub's optional tabs. No switch of this version's AppConfig hides them, so every
 * flavour built from it shows them.
 */
internal fun isPlacesTabEnabled() = true

internal fun isDocumentsTabEnabled() = true

internal fun isAboutTabEnabled() = true

/*
 * Features a flavour turns on: asking before this phone is added as the default device (the
 * prompt, its banner and the gate on adding it) and the home screen's buy-plan link. No switch of
 * this version's AppConfig turns them on, so they are off in every flavour built from it.
 */
internal fun isDefaultDevicePromptEnabled() = false

internal fun isDefaultDeviceBannerEnabled() = false

internal fun isDefaultDeviceGated() = false

internal fun isBuyPlanLinkEnabled() = false
