package app.shared.common.resource

import app.common.resource.Resource

/**
 * A request is in flight; like Idle it carries no data.
 */
object Loading : Resource<Nothing>(null)
