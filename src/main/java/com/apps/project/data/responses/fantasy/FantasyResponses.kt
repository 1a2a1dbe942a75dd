package com.apps.project.data.responses.fantasy

class FantasyGamesResponse
class FantasyRulesResponse
