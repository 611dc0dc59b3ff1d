package com.sydelix.alliance;

/**
 * Handed by the game to executeLogin and passed on to the channel's wrapper, which owns the
 * sign-in and reports to it in the channel's own way.
 */
public interface RalnevanAllianceLoginCompleteListener {
}
