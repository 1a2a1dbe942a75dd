package com.apps.project.data.responses.reports.activity_logs

class ActivityLogsIPDetailResponse
class ActivityLogsResponse
