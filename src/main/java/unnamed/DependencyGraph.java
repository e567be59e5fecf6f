/*
 * Wires an application object graph by hand. The constructor stores two modules and two config
 * objects, creates four helpers directly, and then assigns a long run of Provider fields in which
 * each factory receives providers assigned earlier, most wrapped with CachedProvider.wrap and some
 * merged through SetProvider builders into set-valued providers. createSession resolves values
 * from these providers and the config objects and passes them to SessionFactory.create, while the
 * overridden getters and getStateHolder each resolve one or more providers with get. Because the
 * fields are final and read by simple name, the constructor's statement order has to follow the
 * dependency order.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Each Provider field is assigned once, in the constructor, and is then either passed to later
 * factories or resolved through get in the methods below.
 */
public final class DependencyGraph extends BaseComponent2 {
    public final DependencyGraph self = this;
    /**
     * module and contextModule are never called directly; they are passed to static accessors such
     * as AppModule.timeSource(module) or AppComponent3.context(contextModule), whose results feed
     * the factories or are resolved with get.
     */
    public final AppModule module;
    public final AppComponent3 contextModule;
    /**
     * Created per graph and shared by pageIndex, historyStore and downloadItems, so all three
     * factories receive one ActionRegistry.
     */
    public final ActionRegistry actionRegistry;
    public final EventBus eventBus;
    /**
     * appContext is an AppConfig: it seeds pageLoaderFactory, sessionRepo and userRepo, and
     * createSession asks it for settings, client, name and flags. appConfig is the AppDelegate
     * that several UI factories take and that createSession uses as a BaseDelegate.
     */
    public final AppConfig appContext;
    public final AppDelegate appConfig;
    public final RouteRegistry routeRegistry;
    public final ErrorHandler errorHandler;
    /**
     * pageLoaderFactory is stored without CachedProvider.wrap and is passed to many factories
     * below, from pageSource to soundItems.
     */
    public final Provider pageLoaderFactory;
    public final Provider pageSource;
    public final Provider pageIndex;
    public final Provider cacheKeys;
    public final Provider fileSystem;
    public final Provider pageStore;
    public final Provider pageIo;
    public final Provider pageCleaner;
    public final Provider pageReader;
    public final Provider pageWriter;
    public final Provider uiDispatcher;
    public final Provider clock;
    public final Provider timer;
    public final Provider routes;
    public final Provider routeTable;
    /**
     * scheduler is paired with AppModule.timeSource(module) by seven factories: cacheEvents,
     * tabState, dialogState, batteryState, cameraState, networkState and progressState.
     */
    public final Provider scheduler;
    public final Provider cacheEvents;
    public final Provider sessionRepo;
    public final Provider userRepo;
    public final Provider syncEngine;
    public final Provider prefs;
    public final Provider pageController;
    public final Provider navigation;
    public final Provider loginFlow;
    public final Provider settings;
    public final Provider viewModel;
    public final Provider tabState;
    public final Provider dialogState;
    public final Provider subscriptions;
    public final Provider filterList;
    public final Provider searchQuery;
    public final Provider syncState;
    public final Provider pageDisplay;
    public final Provider components;
    public final Provider componentHolder;
    public final Provider listState;
    public final Provider drawerState;
    public final Provider mediaState;
    public final Provider hostState;
    public final Provider inputState;
    public final Provider keyboardState;
    public final Provider menuItems;
    public final Provider menuState;
    public final Provider searchState;
    public final Provider batteryState;
    public final Provider cursorState;
    public final Provider batteryItems;
    public final Provider selectionState;
    public final Provider sensorState;
    public final Provider actionItems;
    public final Provider locationState;
    public final Provider entryPoint;
    public final Provider cameraState;
    public final Provider historyState;
    public final Provider contactsState;
    public final Provider historyStore;
    public final Provider calendarItems;
    public final Provider bookmarkItems;
    public final Provider calendarState;
    public final Provider bookmarkState;
    public final Provider rootProvider;
    public final Provider downloadState;
    public final Provider mainProvider;
    public final Provider downloadItems;
    public final Provider networkState;
    public final Provider tabManager;
    public final Provider zoomState;
    public final Provider layoutState;
    public final Provider printState;
    public final Provider shareState;
    public final Provider overlayItems;
    public final Provider overlayState;
    public final Provider notifyState;
    public final Provider alertState;
    public final Provider toastState;
    public final Provider progressState;
    public final Provider themeState;
    public final Provider themeItems;
    public final Provider loaderState;
    public final Provider fontItems;
    public final Provider fontState;
    public final Provider colorState;
    public final Provider iconState;
    public final Provider iconItems;
    public final Provider animationState;
    public final Provider transitionState;
    public final Provider gestureState;
    public final Provider tipState;
    public final Provider timeState;
    public final Provider dateState;
    public final Provider localeItems;
    public final Provider localeState;
    public final Provider accessState;
    public final Provider permissionItems;
    public final Provider permissionState;
    public final Provider clipboardState;
    public final Provider clipboardItems;
    public final Provider vibrationState;
    public final Provider soundItems;
    public final Provider soundState;
    public final Provider brightnessState;
    public final Provider volumeState;
    public final Provider wifiState;
    public final Provider wifiItems;
    public final Provider bluetoothState;

    /**
     * Every field is assigned from values assigned above it. Reading a blank final field by simple
     * name before its assignment does not compile, so moving a line above one of its inputs breaks
     * the build rather than producing a null.
     */
    public DependencyGraph(
        AppModule module, AppComponent3 contextModule, AppConfig appContext, AppDelegate appConfig,
        GraphDependencies dependencies
    ) {
        this.module = module;
        this.contextModule = contextModule;
        // These four helpers are plain objects, not providers; eventBus goes only to timer,
        // routeRegistry only to soundState and errorHandler only to soundItems.
        this.actionRegistry = new ActionRegistry();
        eventBus = new EventBus();
        this.appContext = appContext;
        this.appConfig = appConfig;
        this.routeRegistry = new RouteRegistry();
        this.errorHandler = new ErrorHandler();

        pageLoaderFactory = new PageLoaderModuleFactory(appContext);
        pageSource = CachedProvider.wrap(new PageSourceFactory(
            AppComponent3.context(contextModule), pageLoaderFactory, AppModule.sourceOptions(module)));
        // pageIndex and historyStore are built from the same actionRegistry and pageSource but are
        // separate providers: pageIndex joins routes and historyStore joins rootProvider.
        pageIndex = CachedProvider.wrap(new PageIndexFactory(actionRegistry, pageSource));

        cacheKeys = CachedProvider.wrap(new CacheKeysFactory(AppModule.cacheKeyStore(module)));
        fileSystem = CachedProvider.wrap(new FileSystemFactory(pageLoaderFactory));
        // pageStore receives pageLoaderFactory both directly and through fileSystem, which is
        // built from it.
        pageStore = CachedProvider.wrap(new PageStoreFactory(
            pageLoaderFactory, AppModule.storage(module), fileSystem,
            AppComponent3.pageStoreOptions(contextModule)));
        pageIo = CachedProvider.wrap(new PageIoFactory(AppModule.resources(module), pageStore));
        // pageCleaner joins pageStore with cacheKeys and the shared DefaultsFactory instance, and
        // pageReader then takes it alongside cacheKeys again.
        pageCleaner = CachedProvider.wrap(new PageCleanerFactory(pageStore, cacheKeys, DefaultsFactory.instance()));
        pageReader = CachedProvider.wrap(new PageReaderFactory(
            cacheKeys, pageIo, AppModule.timeSource(module), pageCleaner,
            AppModule.pageLimits(module)));
        // pageWriter, pageDisplay, tabManager and clipboardState are each built from pageReader,
        // Supplier.instance() and fileSystem, and each is added to a set builder through
        // addCollection.
        pageWriter = CachedProvider.wrap(new PageWriterFactory(pageReader, Supplier.instance(), fileSystem));

        // uiDispatcher, clock and timer form an unwrapped chain: clock takes uiDispatcher, timer
        // takes eventBus and clock, and timer then joins routes as one element; uiDispatcher also
        // goes to pageController and bookmarkItems.
        uiDispatcher = new UiDispatcherFactory(appConfig);
        clock = new ClockFactory(uiDispatcher);
        timer = new TimerFactory(eventBus, clock);

        // Set builders: addElement contributes one provider, addCollection a provider of several values.
        SetProviderBuilder routesBuilder = SetProvider.builder(2, 3);
        // The 2 and 3 passed to SetProvider.builder equal the number of addElement and
        // addCollection calls on this builder, and each builder in this constructor keeps the same
        // match, e.g. builder(6, 3) for components and builder(0, 1) for shareState.
        routesBuilder.addCollection(AppComponent3.routeSet(contextModule));
        routesBuilder.addCollection(AppComponent3.extraRouteSet(contextModule));
        routesBuilder.addElement(pageIndex);
        routesBuilder.addCollection(pageWriter);
        routesBuilder.addElement(timer);
        routes = routesBuilder.build();
        // routes is read only by this factory, and routeTable in turn by transitionState,
        // createSession and getRouteTable.
        routeTable = CachedProvider.wrap(new RouteTableFactory(routes));
        scheduler = CachedProvider.wrap(SchedulerFactory.create());
        cacheEvents = CachedProvider.wrap(new CacheEventsFactory(scheduler, AppModule.timeSource(module)));

        // sessionRepo and userRepo are unwrapped providers built from appContext; sessionRepo goes
        // to pageController, loginFlow and settings.
        sessionRepo = new SessionRepoFactory(appContext);
        userRepo = new UserRepoFactory(appContext);
        // syncEngine takes userRepo, and pageController then takes syncEngine together with
        // sessionRepo, prefs and uiDispatcher.
        syncEngine = CachedProvider.wrap(new SyncEngineFactory(
            AppModule.accountStore(module), AppModule.userSettings(module), pageLoaderFactory, userRepo,
            AppComponent3.locale(contextModule)));

        prefs = new PrefsFactory(appConfig);
        pageController = CachedProvider.wrap(new PageControllerFactory(
            AppModule.resources(module), Supplier.instance(), AppModule.timeSource(module),
            AppModule.mainExecutor(module), sessionRepo, pageLoaderFactory,
            AppComponent3.syncOptions(contextModule), syncEngine, prefs, uiDispatcher,
            AppModule.logger(module), AppComponent3.syncPolicy(contextModule),
            AppModule.metrics(module), AppComponent3.locale(contextModule)));

        // pageController feeds five unwrapped factories, each with Supplier.instance() as second
        // argument: navigation, syncState, cursorState, calendarItems and themeState.
        navigation = new NavigationFactory(pageController, Supplier.instance());
        loginFlow = CachedProvider.wrap(new LoginFlowFactory(
            AppModule.resources(module), AppModule.loginService(module),
            AppModule.sessionStore(module), sessionRepo, pageLoaderFactory,
            AppModule.accountStore(module)));
        settings = CachedProvider.wrap(new SettingsFactory(
            AppModule.resources(module), AppModule.loginService(module),
            sessionRepo, pageLoaderFactory, AppModule.accountStore(module),
            AppModule.featureFlags(module), AppComponent3.settingsOptions(contextModule)));

        // loginFlow and settings are combined with Supplier.instance() in the same argument order
        // by viewModel, searchState, overlayState and iconState.
        viewModel = CachedProvider.wrap(new ViewModelFactory(loginFlow, Supplier.instance(), settings));
        tabState = CachedProvider.wrap(new TabStateFactory(scheduler, AppModule.timeSource(module)));
        dialogState = CachedProvider.wrap(new DialogStateFactory(scheduler, AppModule.timeSource(module)));
        // subscriptions merges the contextModule subscription set with dialogState and is read
        // only by filterList, which searchQuery then uses.
        SetProviderBuilder subscriptionsBuilder = SetProvider.builder(1, 1);
        subscriptionsBuilder.addCollection(AppComponent3.subscriptionSet(contextModule));
        subscriptionsBuilder.addElement(dialogState);
        subscriptions = subscriptionsBuilder.build();
        filterList = CachedProvider.wrap(new FilterListFactory(subscriptions, pageLoaderFactory));

        searchQuery = new SearchQueryFactory(filterList, Supplier.instance());
        syncState = new SyncStateFactory(pageController, Supplier.instance());

        pageDisplay = CachedProvider.wrap(new PageDisplayFactory(pageReader, Supplier.instance(), fileSystem));
        // components collects nine contributions and is read only through componentHolder, which
        // listState, bluetoothState, getToolbar and getStateHolder use.
        SetProviderBuilder componentsBuilder = SetProvider.builder(6, 3);
        componentsBuilder.addElement(AppComponent3.primaryComponent(contextModule));
        componentsBuilder.addElement(AppComponent3.secondaryComponent(contextModule));
        componentsBuilder.addCollection(AppComponent3.componentSet(contextModule));
        componentsBuilder.addCollection(AppComponent3.extraComponentSet(contextModule));
        componentsBuilder.addElement(viewModel);
        componentsBuilder.addElement(tabState);
        componentsBuilder.addElement(searchQuery);
        componentsBuilder.addElement(syncState);
        componentsBuilder.addCollection(pageDisplay);
        components = componentsBuilder.build();
        componentHolder = CachedProvider.wrap(new ComponentHolderFactory(components));

        // listState is shared by drawerState, notifyState and themeItems, and createSession passes
        // its value to appConfig.componentsFor.
        listState = CachedProvider.wrap(new ListStateFactory(
            componentHolder, pageLoaderFactory, AppModule.mainExecutor(module),
            Supplier.instance()));
        drawerState = new DrawerStateFactory(
            appConfig, listState);
        // mediaState and bookmarkState both take appConfig and the contextModule mediaOptions.
        mediaState = new MediaStateFactory(
            appConfig, AppModule.resources(module),
            AppComponent3.mediaOptions(contextModule));

        hostState = new HostStateFactory(appConfig);
        // inputState combines mediaState and hostState; keyboardState reads it, and createSession
        // wraps its value with BaseDelegate.wrapInput.
        inputState = CachedProvider.wrap(new InputStateFactory(
            mediaState, AppModule.resources(module),
            AppModule.inputPolicy(module), hostState,
            AppComponent3.inputOptions(contextModule)));
        keyboardState = new KeyboardStateFactory(appConfig, inputState, Supplier.instance());

        // menuItems mixes contextModule items with cacheEvents, navigation, drawerState and
        // keyboardState, and reaches its readers only through menuState.
        SetProviderBuilder menuItemsBuilder = SetProvider.builder(5, 3);
        menuItemsBuilder.addElement(AppComponent3.primaryMenuItem(contextModule));
        menuItemsBuilder.addCollection(AppComponent3.menuItemSet(contextModule));
        menuItemsBuilder.addCollection(AppComponent3.extraMenuItemSet(contextModule));
        menuItemsBuilder.addElement(AppComponent3.secondaryMenuItem(contextModule));
        menuItemsBuilder.addElement(cacheEvents);
        menuItemsBuilder.addElement(navigation);
        menuItemsBuilder.addCollection(drawerState);
        menuItemsBuilder.addElement(keyboardState);
        menuItems = menuItemsBuilder.build();
        // menuState is read by mainProvider, localeState, wifiItems, bluetoothState,
        // getOverlayState and getStateHolder.
        menuState = CachedProvider.wrap(new MenuStateFactory(menuItems));
        searchState = CachedProvider.wrap(new SearchStateFactory(loginFlow, Supplier.instance(), settings));
        batteryState = CachedProvider.wrap(new BatteryStateFactory(scheduler, AppModule.timeSource(module)));
        cursorState = new CursorStateFactory(pageController, Supplier.instance());

        SetProviderBuilder batteryItemsBuilder = SetProvider.builder(5, 2);
        batteryItemsBuilder.addElement(AppComponent3.primaryAction(contextModule));
        batteryItemsBuilder.addElement(AppComponent3.secondaryAction(contextModule));
        batteryItemsBuilder.addCollection(AppComponent3.actionSet(contextModule));
        batteryItemsBuilder.addCollection(AppComponent3.extraActionSet(contextModule));
        batteryItemsBuilder.addElement(searchState);
        batteryItemsBuilder.addElement(batteryState);
        batteryItemsBuilder.addElement(cursorState);
        batteryItems = batteryItemsBuilder.build();
        // selectionState aggregates batteryItems; getEntryPoint returns it, and it is the first
        // argument to both wifiItems and bluetoothState.
        selectionState = CachedProvider.wrap(new SelectionStateFactory(batteryItems));

        sensorState = CachedProvider.wrap(new SensorStateFactory(
            pageLoaderFactory, AppModule.userSettings(module)));
        // actionItems is built from sensorState and merged with the contextModule location set
        // into locationState, from which entryPoint is built.
        actionItems = new ActionItemsFactory(sensorState, Supplier.instance());
        SetProviderBuilder locationStateBuilder = SetProvider.builder(1, 1);
        locationStateBuilder.addCollection(AppComponent3.locationSet(contextModule));
        locationStateBuilder.addElement(actionItems);
        locationState = locationStateBuilder.build();
        entryPoint = CachedProvider.wrap(new EntryPointFactory(locationState));

        cameraState = CachedProvider.wrap(new CameraStateFactory(scheduler, AppModule.timeSource(module)));
        SetProviderBuilder historyStateBuilder = SetProvider.builder(1, 1);
        historyStateBuilder.addCollection(AppComponent3.historySet(contextModule));
        historyStateBuilder.addElement(cameraState);
        historyState = historyStateBuilder.build();
        // contactsState is built on historyState, which merges the contextModule history set with
        // cameraState; wifiItems, bluetoothState and getStateHolder read it.
        contactsState = CachedProvider.wrap(new ContactsStateFactory(historyState));

        historyStore = CachedProvider.wrap(new HistoryStoreFactory(actionRegistry, pageSource));
        calendarItems = new CalendarItemsFactory(pageController, Supplier.instance());
        // bookmarkItems feeds both calendarState and zoomState, and takes the same inputOptions
        // that inputState takes.
        bookmarkItems = CachedProvider.wrap(new BookmarkItemsFactory(
            AppModule.resources(module), uiDispatcher, pageLoaderFactory,
            AppModule.storage(module), AppComponent3.inputOptions(contextModule)));
        calendarState = new CalendarStateFactory(appConfig, bookmarkItems);
        bookmarkState = new BookmarkStateFactory(
            appConfig, AppComponent3.context(contextModule),
            AppModule.storage(module), pageLoaderFactory,
            AppComponent3.mediaOptions(contextModule));

        // rootProvider is read only through downloadState, which createSession, bluetoothState and
        // getStateHolder resolve.
        SetProviderBuilder rootProviderBuilder = SetProvider.builder(8, 3);
        rootProviderBuilder.addElement(AppComponent3.rootEntry(contextModule));
        rootProviderBuilder.addElement(AppComponent3.headerEntry(contextModule));
        rootProviderBuilder.addElement(AppComponent3.footerEntry(contextModule));
        rootProviderBuilder.addCollection(AppComponent3.rootEntrySet(contextModule));
        rootProviderBuilder.addCollection(AppComponent3.extraRootEntrySet(contextModule));
        rootProviderBuilder.addCollection(AppComponent3.lateRootEntrySet(contextModule));
        rootProviderBuilder.addElement(AppComponent3.trailingEntry(contextModule));
        rootProviderBuilder.addElement(historyStore);
        rootProviderBuilder.addElement(calendarItems);
        rootProviderBuilder.addElement(calendarState);
        rootProviderBuilder.addElement(bookmarkState);
        rootProvider = rootProviderBuilder.build();
        downloadState = CachedProvider.wrap(new DownloadStateFactory(rootProvider));

        // mainProvider depends on menuState alone; downloadItems pairs it with actionRegistry, and
        // createSession resolves it as the MainState argument.
        mainProvider = CachedProvider.wrap(new MainProviderFactory(menuState));
        downloadItems = new DownloadItemsFactory(actionRegistry, mainProvider);
        networkState = CachedProvider.wrap(new NetworkStateFactory(scheduler, AppModule.timeSource(module)));
        tabManager = CachedProvider.wrap(new TabManagerFactory(pageReader, Supplier.instance(), fileSystem));

        zoomState = new ZoomStateFactory(appConfig, bookmarkItems);
        // layoutState is read only through printState, which localeItems, wifiItems,
        // bluetoothState, getLayoutState and getStateHolder use.
        SetProviderBuilder layoutStateBuilder = SetProvider.builder(3, 2);
        layoutStateBuilder.addCollection(AppComponent3.layoutSet(contextModule));
        layoutStateBuilder.addElement(downloadItems);
        layoutStateBuilder.addElement(networkState);
        layoutStateBuilder.addCollection(tabManager);
        layoutStateBuilder.addElement(zoomState);
        layoutState = layoutStateBuilder.build();
        printState = CachedProvider.wrap(new PrintStateFactory(layoutState));
        // shareState has no element contributions, only the contextModule share set, and is read
        // by overlayItems.
        SetProviderBuilder shareStateBuilder = SetProvider.builder(0, 1);
        shareStateBuilder.addCollection(AppComponent3.shareSet(contextModule));
        shareState = shareStateBuilder.build();
        overlayItems = CachedProvider.wrap(new OverlayItemsFactory(shareState));
        overlayState = CachedProvider.wrap(new OverlayStateFactory(
            loginFlow, Supplier.instance(), settings));
        notifyState = new NotifyStateFactory(appConfig, listState);
        // alertState adds overlayState as one element and notifyState as a collection, and
        // toastState is built from it.
        SetProviderBuilder alertStateBuilder = SetProvider.builder(1, 1);
        alertStateBuilder.addElement(overlayState);
        alertStateBuilder.addCollection(notifyState);
        alertState = alertStateBuilder.build();
        toastState = CachedProvider.wrap(new ToastStateFactory(alertState));
        progressState = CachedProvider.wrap(new ProgressStateFactory(scheduler, AppModule.timeSource(module)));
        themeState = new ThemeStateFactory(pageController, Supplier.instance());

        themeItems = new ThemeItemsFactory(appConfig, listState);
        // loaderState feeds fontItems and tipState, and createSession wraps its value with
        // BaseDelegate.wrapLoader.
        loaderState = CachedProvider.wrap(new LoaderStateFactory(
            AppModule.resources(module), AppComponent3.locale(contextModule)));
        fontItems = new FontItemsFactory(appConfig, loaderState);
        SetProviderBuilder fontStateBuilder = SetProvider.builder(3, 2);
        fontStateBuilder.addCollection(AppComponent3.fontSet(contextModule));
        fontStateBuilder.addElement(progressState);
        fontStateBuilder.addElement(themeState);
        fontStateBuilder.addCollection(themeItems);
        fontStateBuilder.addElement(fontItems);
        fontState = fontStateBuilder.build();
        // colorState wraps fontState and is combined with iconItems, Supplier.instance() and
        // AppModule.mainExecutor(module) in animationState, which createSession, bluetoothState
        // and getStateHolder read.
        colorState = new ColorStateFactory(fontState);

        iconState = CachedProvider.wrap(new IconStateFactory(loginFlow, Supplier.instance(), settings));
        SetProviderBuilder iconItemsBuilder = SetProvider.builder(1, 0);
        iconItemsBuilder.addElement(iconState);
        iconItems = iconItemsBuilder.build();
        animationState = CachedProvider.wrap(new AnimationStateFactory(
            colorState, iconItems, Supplier.instance(), AppModule.mainExecutor(module)));

        // transitionState reuses routeTable, and the chain gestureState, timeState and dateState
        // ends in localeItems together with printState; getFontState returns localeItems.
        transitionState = CachedProvider.wrap(new TransitionStateFactory(routeTable));
        gestureState = new GestureStateFactory(transitionState);
        tipState = new TipStateFactory(appConfig, loaderState);
        SetProviderBuilder timeStateBuilder = SetProvider.builder(1, 1);
        timeStateBuilder.addCollection(gestureState);
        timeStateBuilder.addElement(tipState);
        timeState = timeStateBuilder.build();
        dateState = CachedProvider.wrap(new DateStateFactory(timeState));
        localeItems = CachedProvider.wrap(new LocaleItemsFactory(printState, dateState));
        localeState = CachedProvider.wrap(new LocaleStateFactory(menuState, pageLoaderFactory));

        // accessState is the single element of permissionItems, which permissionState aggregates
        // for getThemeState, bluetoothState and getStateHolder.
        accessState = new AccessStateFactory(appConfig, localeState);
        SetProviderBuilder permissionItemsBuilder = SetProvider.builder(1, 0);
        permissionItemsBuilder.addElement(accessState);
        permissionItems = permissionItemsBuilder.build();
        permissionState = CachedProvider.wrap(new PermissionStateFactory(permissionItems));
        clipboardState = CachedProvider.wrap(new ClipboardStateFactory(pageReader, Supplier.instance(), fileSystem));
        SetProviderBuilder clipboardItemsBuilder = SetProvider.builder(0, 2);
        clipboardItemsBuilder.addCollection(AppComponent3.clipboardSet(contextModule));
        clipboardItemsBuilder.addCollection(clipboardState);
        clipboardItems = clipboardItemsBuilder.build();
        // vibrationState, soundItems and soundState all take the Android Context provider from
        // contextModule, and all three are passed to wifiItems.
        vibrationState = CachedProvider.wrap(new VibrationStateFactory(
            AppComponent3.context(contextModule), clipboardItems, pageLoaderFactory));
        soundItems = CachedProvider.wrap(new SoundItemsFactory(
            errorHandler, AppComponent3.context(contextModule),
            AppModule.storage(module), pageLoaderFactory, AppModule.soundOptions(module)));
        soundState = CachedProvider.wrap(new SoundStateFactory(
            routeRegistry, AppComponent3.context(contextModule), soundItems));

        // brightnessState reaches wifiItems only through volumeState and then wifiState.
        brightnessState = new BrightnessStateFactory(appConfig, AppModule.timeSource(module));
        SetProviderBuilder volumeStateBuilder = SetProvider.builder(1, 1);
        volumeStateBuilder.addCollection(AppComponent3.volumeSet(contextModule));
        volumeStateBuilder.addElement(brightnessState);
        volumeState = volumeStateBuilder.build();
        wifiState = CachedProvider.wrap(new WifiStateFactory(volumeState));

        // wifiItems draws on many earlier providers plus values taken straight from module and
        // contextModule; getRootProvider returns its value.
        wifiItems = CachedProvider.wrap(new WifiItemsFactory(
            selectionState, menuState, AppComponent3.eventRouter(contextModule), printState,
            AppComponent3.externalState(contextModule), AppModule.timeSource(module),
            vibrationState, pageReader, soundState, soundItems, AppModule.logger(module),
            wifiState, AppModule.accountStore(module), AppModule.userSettings(module),
            AppModule.sessionStore(module), AppModule.featureFlags(module), contactsState));
        // These eleven inputs are the same values, in the same order, that getStateHolder passes
        // to StateHolder; getMainProvider returns this provider's value.
        bluetoothState = CachedProvider.wrap(new BluetoothStateFactory(
            selectionState, contactsState, componentHolder, menuState, downloadState, animationState,
            AppComponent3.externalState(contextModule), overlayItems, printState, permissionState,
            toastState));
    }

    /**
     * Resolves config values, providers and delegate parts and passes them to
     * SessionFactory.create. appContext.client() is called three times, for the SessionConfig, the
     * RequestContext and the argument after mainState, and each result is null-checked on its own;
     * every provider is resolved with get during this call, so the session receives whatever the
     * providers give at that moment.
     */
    @Override
    public final Session createSession() {
        // settings and client come from appContext and are null-checked before any provider is
        // resolved.
        ConfigSettings configSettings = appContext.settings();
        Checks.notNull(configSettings);
        ConfigClient client = appContext.client();
        Checks.notNull(client);
        // These are the same routeTable and downloadState providers that getRouteTable and
        // getStateHolder resolve.
        RouteTable table = (RouteTable) routeTable.get();
        DownloadState downloads = (DownloadState) downloadState.get();
        // extension is only the source's current value, while the handler set below collects from
        // the same source through Extensions.collect.
        Extension extension = AppComponent3.extensionSource(this.contextModule).current();
        ConfigClient requestClient = appContext.client();
        Checks.notNull(requestClient);
        String name = appContext.name();
        TaskRunner taskRunner = (TaskRunner) AppComponent3.taskRunner(this.contextModule).get();
        ConfigFlags flags = appContext.flags();
        RequestContext requestContext = new RequestContext(requestClient, name, taskRunner, flags);
        Scheduler sessionScheduler = (Scheduler) scheduler.get();
        // The handler set holds the collected extensions, then the default handler.
        FrozenSetBuilder handlersBuilder = FrozenSet.builderWithSize(2);
        handlersBuilder.addAll(Extensions.collect(AppComponent3.extensionSource(this.contextModule)));
        handlersBuilder.add(AppComponent3.defaultHandler(this.contextModule));
        HandlerGroup handlers = HandlerGroups.of(handlersBuilder.build());
        SessionConfig sessionConfig = new SessionConfig(
            configSettings, client, table, downloads, extension, requestContext, sessionScheduler, handlers);
        Context context = (Context) AppComponent3.context(this.contextModule).get();
        BaseDelegate delegate = this.appConfig;
        SessionHandle handle = delegate.sessionHandle();
        StateAdapter adapter = delegate.stateAdapter();
        Checks.notNull(adapter);
        // Session components are the delegate's set for the current listState value, followed by
        // the wrapped inputState and loaderState values.
        FrozenSetBuilder sessionComponentsBuilder = FrozenSet.builderWithSize(3);
        Set set = this.appConfig.componentsFor((ListState) listState.get());
        Checks.notNull(set);
        sessionComponentsBuilder.addAll(set);
        sessionComponentsBuilder.add(BaseDelegate.wrapInput((InputState) inputState.get()));
        sessionComponentsBuilder.add(BaseDelegate.wrapLoader((LoaderState) loaderState.get()));
        FrozenSet componentValues = sessionComponentsBuilder.build();
        ComponentSet sessionComponents = new ComponentSet(componentValues);
        AnimationState animation = (AnimationState) animationState.get();
        EventRouter eventRouter = (EventRouter) AppComponent3.eventRouter(this.contextModule).get();
        MainState mainState = (MainState) mainProvider.get();
        ConfigClient sessionClient = appContext.client();
        Checks.notNull(sessionClient);
        return SessionFactory.create(sessionConfig, context, handle, adapter, sessionComponents, animation,
            eventRouter, mainState, sessionClient, (Tracker) AppModule.tracker(this.module).get());
    }

    /**
     * Each getter below resolves one provider with get and casts to that provider's type; the
     * return type follows the provider, so getEntryPoint yields selectionState's value and
     * getToolbar componentHolder's.
     */
    @Override
    public final SelectionState getEntryPoint() {
        return (SelectionState) selectionState.get();
    }

    @Override
    public final ComponentHolder getToolbar() {
        return (ComponentHolder) componentHolder.get();
    }

    @Override
    public final RouteTable getRouteTable() {
        return (RouteTable) routeTable.get();
    }

    @Override
    public final MenuState getOverlayState() {
        return (MenuState) menuState.get();
    }

    @Override
    public final PrintState getLayoutState() {
        return (PrintState) printState.get();
    }

    @Override
    public final PermissionState getThemeState() {
        return (PermissionState) permissionState.get();
    }

    @Override
    public final LocaleItems getFontState() {
        return (LocaleItems) localeItems.get();
    }

    @Override
    public final WifiItems getRootProvider() {
        return (WifiItems) wifiItems.get();
    }

    @Override
    public final BluetoothState getMainProvider() {
        return (BluetoothState) bluetoothState.get();
    }

    /**
     * Builds a new StateHolder on every call, resolving each of its eleven inputs with get, the
     * external state through AppComponent3.externalState(contextModule).
     */
    @Override
    public final StateHolder getStateHolder() {
        return new StateHolder(
            (SelectionState) selectionState.get(),
            (ContactsState) contactsState.get(),
            (ComponentHolder) componentHolder.get(),
            (MenuState) menuState.get(),
            (DownloadState) downloadState.get(),
            (AnimationState) animationState.get(),
            (ExternalState) AppComponent3.externalState(contextModule).get(),
            (OverlayItems) overlayItems.get(),
            (PrintState) printState.get(),
            (PermissionState) permissionState.get(),
            (ToastState) toastState.get());
    }
}
