package base

/** The common supertype of the data sources that wrap a DAO or an API service in ApiResult. */
abstract class BaseDataSource
