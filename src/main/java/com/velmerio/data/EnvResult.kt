/*
 * Pairs an audit-environment flag with an optional host that may be null.
 */
package com.velmerio.data

data class EnvResult(val isAuditEnv: Int, val auditHost: String?)
