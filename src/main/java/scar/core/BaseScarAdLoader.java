/*
 * Abstract base for ScarAdLoader implementations. It holds the given error handler and a
 * ConcurrentHashMap of loaded ads, while config and queryInfoGenerator stay null until assigned.
 */
package scar.core;

import java.util.concurrent.ConcurrentHashMap;

import config.ScarConfig;

import query.QueryInfoGenerator;

public abstract class BaseScarAdLoader implements ScarAdLoader
{
    public final ErrorHandler<ScarError> errorHandler;
    public final ConcurrentHashMap loadedAds = new ConcurrentHashMap<>();
    public ScarConfig config;
    public QueryInfoGenerator queryInfoGenerator;

    public BaseScarAdLoader(ErrorHandler<ScarError> errorHandler)
    {
        this.errorHandler = errorHandler;
    }
}
