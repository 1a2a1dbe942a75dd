/*
 * Two field-less classes whose instances carry no data, only their type.
 */
package com.apps.project.data.responses.reports.live_casino_bets

class SettledBetsResponse
class UnsettledBetResponse
