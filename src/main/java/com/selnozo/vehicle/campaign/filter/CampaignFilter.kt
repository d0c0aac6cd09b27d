/*
 * These are the choices offered by the filter sheet; a confirmed selection is passed on as a set
 * of these values.
 */
package com.selnozo.vehicle.campaign.filter

enum class CampaignFilter {
    Active,
    Resolved,
    Recall,
    Others
}
