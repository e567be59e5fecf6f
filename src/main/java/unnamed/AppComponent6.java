/*
 * Wires a dependency graph for the app by hand. The constructor builds every Provider field in
 * dependency order from the two parent objects, the config and three modules, and the four
 * overridden methods read finished objects out of that graph. Many providers are shared, such as
 * requestFactory, clockProvider, networkClient, lifecycleProvider and the authProvider and
 * tokenProvider pair, so one instance reaches several consumers. Multibound sets are assembled
 * with SetProvider builders and each is wrapped in a registry. One cycle exists: the cancel and
 * rating providers receive adapterHolder before it has a target, and the constructor binds it last
 * to the executor provider that needs them.
 */
package unnamed;

public final class AppComponent6 extends Component {
    public final AppComponent6 self = this;
    /**
     * Parent module. Its values are read through static AppModule accessors, such as
     * AppModule.cacheDir(module), rather than through instance calls.
     */
    public final AppModule module;
    /**
     * Parent component. config() and configCopy() still read the database provider from it after
     * construction, through RendererComponent.db.
     */
    public final RendererComponent provider;
    /**
     * A plain ActionRegistry instance, not a Provider. It is passed to the session store, the
     * error provider and the cache factory, so those three share it.
     */
    public final ActionRegistry dataModule;
    /**
     * Wraps appConfig and is the most widely shared provider here. It goes to the session factory,
     * connection manager, network client, auth, token, listener registry, param, route, mediator
     * and config providers.
     */
    public final Provider requestFactory;
    public final Provider sessionFactory;
    public final Provider sessionStore;
    public final Provider sessionSet;
    public final Provider sessionRegistry;
    public final Provider clockProvider;
    public final Provider timerProvider;
    public final Provider cookieStore;
    public final Provider cacheStore;
    public final Provider connectionManager;
    public final Provider dispatcherProvider;
    public final Provider scopeProvider;
    public final Provider networkClient;
    public final Provider dataSource;
    public final Provider routerSet;
    public final Provider routerRegistry;
    public final Provider authProvider;
    public final Provider tokenProvider;
    public final Provider sessionService;
    public final Provider pingProvider;
    public final Provider serviceProvider;
    public final Provider interceptorSet;
    public final Provider interceptorRegistry;
    public final Provider loginProvider;
    public final Provider logoutProvider;
    public final Provider refreshProvider;
    public final Provider bufferProvider;
    public final Provider bufferFactory;
    public final Provider listenerSet;
    public final Provider listenerRegistry;
    public final Provider listenerProvider;
    public final Provider headerProvider;
    public final Provider handlerSet;
    public final Provider handlerRegistry;
    public final Provider paramProvider;
    public final Provider paramFactory;
    public final Provider transformerSet;
    public final Provider transformerRegistry;
    public final Provider resolverProvider;
    public final Provider resolverSet;
    public final Provider resolverRegistry;
    public final Provider errorProvider;
    public final Provider errorFactory;
    public final Provider observerSet;
    public final Provider observerRegistry;
    public final Provider timeoutProvider;
    public final Provider cacheFactory;
    public final Provider cacheProvider;
    public final Provider streamSet;
    public final Provider streamRegistry;
    public final Provider lifecycleProvider;
    public final Provider lifecycleFactory;
    public final Provider subscriberFactory;
    public final Provider subscriberSet;
    public final Provider subscriberRegistry;
    public final Provider taskProvider;
    public final Provider taskSet;
    public final Provider taskRegistry;
    public final Provider reporterProvider;
    public final Provider reporterFactory;
    public final Provider reporterSet;
    public final Provider reporterRegistry;
    public final Provider logProvider;
    public final Provider logSet;
    public final Provider logRegistry;
    public final Provider dispatchProvider;
    public final Provider routeProvider;
    public final Provider routeSet;
    public final Provider routeRegistry;
    public final Provider mediatorProvider;
    public final Provider mediatorFactory;
    public final Provider mediatorHelper;
    public final Provider mediatorBuilder;
    public final Provider configProvider;
    public final Provider configHolder;
    public final Provider configFactory;
    public final Provider configBuilder;
    public final Provider configLoader;
    public final Provider adapterFactory;
    public final Provider adapterProvider;
    public final Provider adapterRegistry;
    public final Provider adapterHolder;
    public final Provider cancelProvider;
    public final Provider cancelFactory;
    public final Provider cancelRegistry;
    public final Provider cancelSet;
    public final Provider ratingProvider;
    public final Provider ratingFactory;

    /**
     * Statements follow dependency order: every field handed to a constructor is assigned on an
     * earlier line. Moving a statement above one of its inputs breaks the wiring.
     */
    public AppComponent6(AppModule module, RendererComponent provider, AppConfig appConfig, NetworkModule networkModule,
            BufferModule bufferModule, ScopeModule scopeModule) {
        this.module = module;
        this.provider = provider;
        this.dataModule = new ActionRegistry();
        this.requestFactory = new AppConfigProvider(appConfig);
        // Providers.of wraps an instance created on this line. SessionFactoryImpl is therefore
        // constructed during this constructor with the providers it is given, not on first get.
        this.sessionFactory = Providers.of(new SessionFactoryImpl(RendererComponent.context(provider),
                this.requestFactory, AppModule.httpClient(module)));
        this.sessionStore = Providers.of(new SessionStoreImpl(this.dataModule, this.sessionFactory));
        // Across this class the first builder argument equals the number of addCollection calls
        // that follow and the second equals the number of add calls. Here that is one collection
        // and two single entries. Keep both in step whenever a contribution is added or removed.
        SetProviderBuilder sessionSetBuilder = SetProvider.builder(1, 2);
        sessionSetBuilder.add(RendererComponent.adSize(provider));
        sessionSetBuilder.add(RendererComponent.adLoader(provider));
        sessionSetBuilder.addCollection(this.sessionStore);
        // The built session set feeds SessionRegistryImpl, which engine() later returns cast to
        // Engine.
        this.sessionSet = sessionSetBuilder.build();
        this.sessionRegistry = Providers.of(new SessionRegistryImpl(this.sessionSet));
        this.clockProvider = Providers.of(ClockHolder.instance());
        this.timerProvider = Providers.of(new TimerImpl(this.clockProvider, AppModule.cacheDir(module)));
        // Assigned without Providers.of because CookieStoreImpl and CacheStoreImpl are themselves
        // Provider implementations. The same holds for the other Impl fields assigned directly
        // below.
        this.cookieStore = new CookieStoreImpl(appConfig);
        this.cacheStore = new CacheStoreImpl(appConfig);
        this.connectionManager = Providers.of(new ConnectionManagerImpl(AppModule.timer(module),
                AppModule.logger(module), this.requestFactory, this.cacheStore, RendererComponent.store(provider)));
        this.dispatcherProvider = new DispatcherImpl(networkModule);
        this.scopeProvider = new ScopeProviderImpl(networkModule);
        // networkClient is later handed to the router, service, header, error-factory and
        // reporter-factory providers, so it must be built before all of them.
        this.networkClient = Providers.of(new NetworkClientImpl(AppModule.renderer(module), Absent.instance(),
                AppModule.cacheDir(module), AppModule.mediator(module), this.cookieStore, this.requestFactory,
                RendererComponent.application(provider), this.connectionManager, this.dispatcherProvider,
                this.scopeProvider, AppModule.network(module), RendererComponent.value(provider),
                AppModule.cookies(module), RendererComponent.store(provider)));
        this.dataSource = new RouterImpl(this.networkClient, Absent.instance());
        // Routers take three collection contributions (uri, the timer provider and dataSource) and
        // two single ones (data and model), which gives builder(3, 2).
        SetProviderBuilder routerSetBuilder = SetProvider.builder(3, 2);
        routerSetBuilder.addCollection(RendererComponent.uri(provider));
        routerSetBuilder.add(RendererComponent.data(provider));
        routerSetBuilder.add(RendererComponent.model(provider));
        routerSetBuilder.addCollection(this.timerProvider);
        routerSetBuilder.addCollection(this.dataSource);
        this.routerSet = routerSetBuilder.build();
        this.routerRegistry = Providers.of(new RouterSetImpl(this.routerSet));
        // authProvider and tokenProvider are reused as a pair, together with Absent.instance(), by
        // the session service, login, task and log providers.
        this.authProvider = Providers.of(new AuthProviderImpl(AppModule.renderer(module), AppModule.appContext(module),
                AppModule.preferences(module), this.cookieStore, this.requestFactory, AppModule.timer(module)));
        this.tokenProvider = Providers.of(new TokenProviderImpl(AppModule.renderer(module),
                AppModule.appContext(module), this.cookieStore, this.requestFactory, AppModule.timer(module),
                AppModule.headers(module), RendererComponent.window(provider)));
        this.sessionService = Providers.of(new SessionServiceImpl(this.authProvider, Absent.instance(),
                this.tokenProvider));
        this.pingProvider = Providers.of(new PingProviderImpl(this.clockProvider, AppModule.cacheDir(module)));
        this.serviceProvider = new ServiceProviderImpl(this.networkClient, Absent.instance());
        // Seven contributions in all, so sessionService, pingProvider and serviceProvider must be
        // assigned above this point.
        SetProviderBuilder interceptorSetBuilder = SetProvider.builder(5, 2);
        interceptorSetBuilder.addCollection(RendererComponent.job(provider));
        interceptorSetBuilder.addCollection(RendererComponent.log(provider));
        interceptorSetBuilder.add(RendererComponent.file(provider));
        interceptorSetBuilder.add(RendererComponent.gson(provider));
        interceptorSetBuilder.addCollection(this.sessionService);
        interceptorSetBuilder.addCollection(this.pingProvider);
        interceptorSetBuilder.addCollection(this.serviceProvider);
        this.interceptorSet = interceptorSetBuilder.build();
        this.interceptorRegistry = Providers.of(new InterceptorRegistryImpl(this.interceptorSet));
        this.loginProvider = Providers.of(new LoginProviderImpl(this.authProvider, Absent.instance(),
                this.tokenProvider));
        this.logoutProvider = Providers.of(new LogoutProviderImpl(this.clockProvider, AppModule.cacheDir(module)));
        this.refreshProvider = Providers.of(new RefreshProviderImpl(this.clockProvider, AppModule.cacheDir(module)));
        this.bufferProvider = Providers.of(BufferProviderImpl.instance());
        this.bufferFactory = new BufferFactoryImpl(this.bufferProvider, Absent.instance());
        // listenerSet goes into listenerRegistry, which is wrapped into listenerProvider, which
        // then joins the handler set. This whole chain must run before handlerSetBuilder.
        SetProviderBuilder listenerSetBuilder = SetProvider.builder(2, 1);
        listenerSetBuilder.add(RendererComponent.input(provider));
        listenerSetBuilder.addCollection(this.refreshProvider);
        listenerSetBuilder.addCollection(this.bufferFactory);
        this.listenerSet = listenerSetBuilder.build();
        this.listenerRegistry = Providers.of(new ListenerRegistryImpl(this.listenerSet, this.requestFactory));
        this.listenerProvider = new ListenerProviderImpl(this.listenerRegistry, Absent.instance());
        this.headerProvider = new HeaderProviderImpl(this.networkClient, Absent.instance());
        // The handler set mixes four parent contributions with four local providers, including
        // listenerProvider and headerProvider built just above.
        SetProviderBuilder handlerSetBuilder = SetProvider.builder(6, 2);
        handlerSetBuilder.addCollection(RendererComponent.layout(provider));
        handlerSetBuilder.addCollection(RendererComponent.handler(provider));
        handlerSetBuilder.add(RendererComponent.grid(provider));
        handlerSetBuilder.add(RendererComponent.item(provider));
        handlerSetBuilder.addCollection(this.loginProvider);
        handlerSetBuilder.addCollection(this.logoutProvider);
        handlerSetBuilder.addCollection(this.listenerProvider);
        handlerSetBuilder.addCollection(this.headerProvider);
        this.handlerSet = handlerSetBuilder.build();
        this.handlerRegistry = Providers.of(new HandlerRegistryImpl(this.handlerSet));
        this.paramProvider = Providers.of(new ParamProviderImpl(this.requestFactory, AppModule.logger(module)));
        this.paramFactory = new ParamFactoryImpl(this.paramProvider, Absent.instance());
        SetProviderBuilder transformerSetBuilder = SetProvider.builder(1, 1);
        transformerSetBuilder.add(RendererComponent.json(provider));
        transformerSetBuilder.addCollection(this.paramFactory);
        this.transformerSet = transformerSetBuilder.build();
        this.transformerRegistry = Providers.of(new TransformerRegistryImpl(this.transformerSet));
        this.resolverProvider = Providers.of(new ResolverProviderImpl(this.clockProvider, AppModule.cacheDir(module)));
        SetProviderBuilder resolverSetBuilder = SetProvider.builder(1, 1);
        resolverSetBuilder.add(RendererComponent.uuid(provider));
        resolverSetBuilder.addCollection(this.resolverProvider);
        this.resolverSet = resolverSetBuilder.build();
        this.resolverRegistry = Providers.of(new ResolverRegistryImpl(this.resolverSet));
        // Built from the same dataModule and sessionFactory inputs as sessionStore, but it is a
        // separate instance.
        this.errorProvider = Providers.of(new ErrorProviderImpl(this.dataModule, this.sessionFactory));
        this.errorFactory = new ErrorFactoryImpl(this.networkClient, Absent.instance());
        // The largest set has seven parent contributions plus errorProvider and errorFactory,
        // which gives builder(6, 3).
        SetProviderBuilder observerSetBuilder = SetProvider.builder(6, 3);
        observerSetBuilder.addCollection(RendererComponent.map(provider));
        observerSetBuilder.addCollection(RendererComponent.name(provider));
        observerSetBuilder.addCollection(RendererComponent.path(provider));
        observerSetBuilder.add(RendererComponent.query(provider));
        observerSetBuilder.add(RendererComponent.state(provider));
        observerSetBuilder.add(RendererComponent.session(provider));
        observerSetBuilder.addCollection(RendererComponent.url(provider));
        observerSetBuilder.addCollection(this.errorProvider);
        observerSetBuilder.addCollection(this.errorFactory);
        this.observerSet = observerSetBuilder.build();
        this.observerRegistry = Providers.of(new ObserverRegistryImpl(this.observerSet));
        // Depends on routerRegistry, so the router set must be finished before this line.
        // cacheFactory then wraps this provider.
        this.timeoutProvider = Providers.of(new TimeoutProviderImpl(this.routerRegistry));
        this.cacheFactory = new CacheFactoryImpl(this.dataModule, this.timeoutProvider);
        this.cacheProvider = Providers.of(new CacheProviderImpl(this.clockProvider, AppModule.cacheDir(module)));
        SetProviderBuilder streamSetBuilder = SetProvider.builder(2, 1);
        streamSetBuilder.add(RendererComponent.streams(provider));
        streamSetBuilder.addCollection(this.cacheFactory);
        streamSetBuilder.addCollection(this.cacheProvider);
        this.streamSet = streamSetBuilder.build();
        this.streamRegistry = Providers.of(new StreamRegistryImpl(this.streamSet));
        // lifecycleProvider comes straight from networkModule and is shared by the lifecycle,
        // subscriber, adapter, cancel and rating wiring below.
        this.lifecycleProvider = new LifecycleProviderImpl(networkModule);
        this.lifecycleFactory = new LifecycleFactoryImpl(this.lifecycleProvider);
        this.subscriberFactory = new SubscriberFactoryImpl(bufferModule, this.lifecycleFactory,
                AppModule.cacheDir(module));
        SetProviderBuilder subscriberSetBuilder = SetProvider.builder(1, 1);
        subscriberSetBuilder.add(RendererComponent.subscribers(provider));
        subscriberSetBuilder.addCollection(this.subscriberFactory);
        this.subscriberSet = subscriberSetBuilder.build();
        this.subscriberRegistry = Providers.of(new SubscriberRegistryImpl(this.subscriberSet));
        this.taskProvider = Providers.of(new TaskProviderImpl(this.authProvider, Absent.instance(), this.tokenProvider));
        // builder(1, 0) means one collection and no single entries, the same shape as the log set.
        SetProviderBuilder taskSetBuilder = SetProvider.builder(1, 0);
        taskSetBuilder.addCollection(this.taskProvider);
        this.taskSet = taskSetBuilder.build();
        this.taskRegistry = Providers.of(new TaskRegistryImpl(this.taskSet));
        this.reporterProvider = Providers.of(new ExecutorSupplier(this.clockProvider, AppModule.cacheDir(module)));
        this.reporterFactory = new ReporterFactoryImpl(this.networkClient, Absent.instance());
        SetProviderBuilder reporterSetBuilder = SetProvider.builder(2, 1);
        reporterSetBuilder.add(RendererComponent.cache(provider));
        reporterSetBuilder.addCollection(this.reporterProvider);
        reporterSetBuilder.addCollection(this.reporterFactory);
        this.reporterSet = reporterSetBuilder.build();
        // Not wrapped in Providers.of. The registry object itself is passed to LogRegistryImpl
        // below.
        this.reporterRegistry = new ReporterRegistryImpl(this.reporterSet);
        this.logProvider = Providers.of(new LogProviderImpl(this.authProvider, Absent.instance(), this.tokenProvider));
        SetProviderBuilder logSetBuilder = SetProvider.builder(1, 0);
        logSetBuilder.addCollection(this.logProvider);
        this.logSet = logSetBuilder.build();
        this.logRegistry = Providers.of(new LogRegistryImpl(this.reporterRegistry, this.logSet, Absent.instance(),
                AppModule.mediator(module)));
        // dispatchProvider reads appConfig and is shared by routeProvider and by three of the
        // cancel providers.
        this.dispatchProvider = new DispatchProviderImpl(appConfig);
        this.routeProvider = new RouteProviderImpl(this.requestFactory, this.dispatchProvider,
                RendererComponent.routeCache(provider), this.cacheStore);
        SetProviderBuilder routeSetBuilder = SetProvider.builder(1, 1);
        routeSetBuilder.add(RendererComponent.order(provider));
        routeSetBuilder.addCollection(RendererComponent.string(provider));
        this.routeSet = routeSetBuilder.build();
        this.routeRegistry = new RouteRegistryImpl(this.routeSet);
        // Needs sessionRegistry, observerRegistry and routeRegistry, so it comes after all three
        // sets are built. Its only consumer here is the executor provider bound at the end.
        this.mediatorProvider = new MediatorProviderImpl(this.cookieStore, this.requestFactory, this.sessionRegistry,
                this.observerRegistry, RendererComponent.view(provider), this.routeProvider, this.clockProvider,
                this.routeRegistry);
        this.mediatorFactory = new MediatorFactoryImpl(bufferModule);
        this.mediatorHelper = new MediatorHelperImpl(bufferModule);
        this.mediatorBuilder = new MediatorBuilderImpl(bufferModule);
        // Combines the three bufferModule-backed mediator providers with the handler, interceptor
        // and resolver registries, so those sets must be built first.
        this.configProvider = Providers.of(new ConfigProviderImpl(this.mediatorFactory, this.mediatorHelper,
                this.mediatorBuilder, this.handlerRegistry, this.interceptorRegistry, this.resolverRegistry,
                RendererComponent.context(provider), this.requestFactory, AppModule.config(module),
                RendererComponent.xml(provider)));
        this.configHolder = new ConfigHolderImpl(bufferModule, this.configProvider);
        this.configFactory = Providers.of(new ConfigFactoryImpl(this.requestFactory));
        this.configBuilder = new ConfigBuilderImpl(bufferModule);
        this.configLoader = new ConfigLoaderImpl(bufferModule);
        this.adapterFactory = new AdapterFactoryImpl(this.lifecycleProvider);
        this.adapterProvider = Providers.of(new AdapterProviderImpl(this.adapterFactory));
        // adapterRegistry is passed to both ratingProvider and the final executor provider.
        this.adapterRegistry = new AdapterRegistryImpl(AppModule.store(module), RendererComponent.xml(provider),
                this.configFactory, this.lifecycleProvider, this.configBuilder, this.configLoader,
                AppModule.cacheDir(module), Absent.instance(), this.adapterProvider);
        // Bound to its delegate at the end, once everything that depends on it exists.
        this.adapterHolder = new DelegateHolder();
        // The cancel providers receive adapterHolder rather than the executor itself. The executor
        // cannot exist yet, because ExecutorProviderImpl needs these providers as arguments.
        this.cancelProvider = Providers.of(new CancelProviderImpl(this.dispatchProvider, this.adapterHolder,
                this.lifecycleProvider));
        this.cancelFactory = Providers.of(new CancelFactoryImpl(this.dispatchProvider, this.adapterHolder,
                this.lifecycleProvider));
        this.cancelRegistry = Providers.of(new CancelRegistryImpl(this.dispatchProvider, this.adapterHolder,
                this.lifecycleProvider));
        this.cancelSet = Providers.of(new CancelSetImpl(this.adapterHolder, this.lifecycleProvider));
        // Also takes adapterHolder, together with adapterRegistry, for the same cycle reason.
        this.ratingProvider = Providers.of(new RatingProviderImpl(AppModule.renderer(module), this.lifecycleProvider,
                this.adapterRegistry, this.adapterHolder));
        this.ratingFactory = new RatingFactoryImpl(networkModule, AppModule.renderer(module),
                RendererComponent.xml(provider));
        // Closes the cycle: ExecutorProviderImpl is built from the cancel and rating providers,
        // then installed as the target of adapterHolder, which those providers already hold. This
        // call must stay after every one of its arguments is assigned.
        DelegateHolder.setDelegate(this.adapterHolder, Providers.of(new ExecutorProviderImpl(this.mediatorProvider,
                AppModule.cacheDir(module), this.lifecycleProvider, this.configHolder, this.adapterRegistry,
                this.configFactory, RendererComponent.render(provider), this.cancelProvider, this.cancelFactory,
                this.cancelRegistry, this.cancelSet, this.ratingProvider, this.ratingFactory,
                AppModule.network(module), AppModule.config(module), AppModule.renderer(module),
                this.adapterProvider, this.bufferProvider, AppModule.stream(module))));
    }

    /**
     * Each call goes through sessionRegistry.get() and a cast, so the result is whatever
     * SessionRegistryImpl provides.
     */
    @Override
    public final Engine engine() {
        return (Engine) this.sessionRegistry.get();
    }

    /**
     * Calls get() on each of ten providers at call time and packs the results. The database comes
     * from the parent component rather than from a local field.
     */
    @Override
    public final Config config() {
        return new Config((InterceptorRegistry) this.interceptorRegistry.get(),
                (ResolverRegistry) this.resolverRegistry.get(), (HandlerRegistry) this.handlerRegistry.get(),
                (RouterRegistry) this.routerRegistry.get(), (ObserverRegistry) this.observerRegistry.get(),
                (Database) RendererComponent.db(this.provider).get(), (StreamRegistry) this.streamRegistry.get(),
                (SubscriberRegistry) this.subscriberRegistry.get(), (TaskRegistry) this.taskRegistry.get(),
                (LogRegistry) this.logRegistry.get());
    }

    /**
     * Takes the same ten arguments in the same order as config(), so any change to one argument
     * list needs the same change here.
     */
    @Override
    public final ConfigCopy configCopy() {
        return new ConfigCopy((InterceptorRegistry) this.interceptorRegistry.get(),
                (ResolverRegistry) this.resolverRegistry.get(), (HandlerRegistry) this.handlerRegistry.get(),
                (RouterRegistry) this.routerRegistry.get(), (ObserverRegistry) this.observerRegistry.get(),
                (Database) RendererComponent.db(this.provider).get(), (StreamRegistry) this.streamRegistry.get(),
                (SubscriberRegistry) this.subscriberRegistry.get(), (TaskRegistry) this.taskRegistry.get(),
                (LogRegistry) this.logRegistry.get());
    }

    /**
     * Reads through adapterHolder, whose delegate the constructor sets as its last step.
     */
    @Override
    public final Executor executor() {
        return (Executor) this.adapterHolder.get();
    }
}
