/*
 * Supplies the fixed content for a list of quote cards. Each card holds an image address, a title
 * and a multi-line quote. getData builds a new list of twenty-three cards on every call, in one
 * fixed order, so callers can read an entry by its position or change the list without affecting
 * other callers. No state is shared between calls: nothing is cached, and each call creates fresh
 * objects.
 */
package dong.man.juzu.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder with public mutable fields and no getters, setters or validation, so any
 * caller that holds an instance can overwrite what it shows.
 */
public class Tab2Model {
    /**
     * Address of the card's picture; every entry in getData gives an https address of a .webp
     * file, and display code has to load it from the network.
     */
    public String img;
    /**
     * Display title, already wrapped in the 《》 corner brackets in every entry, so display code
     * should not add its own brackets.
     */
    public String title;
    /**
     * Quote text whose lines are separated by "\n", with no trailing newline; for example, the
     * entry added at the 《先见之明》 card splits into exactly two lines.
     */
    public String content;

    /**
     * Stores the three arguments as given, with no copying or null checks, so a null argument
     * stays null in the field and any null check falls to the display code.
     */
    public Tab2Model(String img, String title, String content) {
        this.img = img;
        this.title = title;
        this.content = content;
    }

    /**
     * Builds the list in insertion order, so index 0 is the 《实习生风云》 card and index 22 is the
     * 《老爸老妈浪漫史》 card. A caller that caches positions must be updated if entries are added, removed
     * or reordered here. Because the list is rebuilt on each call, calling it often repeats the
     * allocation of all twenty-three objects.
     */
    public static List<Tab2Model> getData(){
        // A new ArrayList per call keeps the result mutable and private to the caller; returning a
        // shared or immutable list would change what callers may do with it.
        List<Tab2Model> list = new ArrayList<>();
        // The quote is joined from string literals with +, which Java folds into one constant at
        // compile time, so splitting it across source lines costs nothing at run time.
        list.add(new Tab2Model("https://img9.doubanio.com/view/note/l/public/p48260705.webp","《实习生风云》","Nothing in this world\n" +
                "that’s worth having comes easy.\n" +
                "这世界上凡是值得拥有的东西，\n" +
                "都不易获得。"));
        // In every entry the English lines come first and the Chinese lines follow, within the
        // same string and with no blank line or other marker between the two languages.
        list.add(new Tab2Model("https://img2.doubanio.com/view/note/l/public/p48260711.webp","《女子监狱》","You can’t live your life\n" +
                "according to maybes.\n" +
                "你不能只靠「如果」\n" +
                "来过自己的人生。"));
        // One of the longest quotes, nine lines joined by eight "\n" separators; layouts that fix
        // a height for the text need to allow for entries of this length.
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259618.webp","《权力的游戏》","Never forget what you are,\n" +
                "the rest of the world will not.\n" +
                "Wear it like armour and it can\n" +
                "never be used to hurt you.\n" +
                "永远不要忘记你自己是谁，\n" +
                "这个世界也就不会忘记。\n" +
                "把你的名字当作盔甲，\n" +
                "这样就永远不会有人\n" +
                "用它来伤害你。"));
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259619.webp","《豪斯医生》","You spend your whole life\n" +
                "looking for answers,\n" +
                "because you think the next answer\n" +
                "would change something.\n" +
                "Maybe make you a little less miserable.\n" +
                "And you know that\n" +
                "when you run out of questions\n" +
                "you don’t just run out of answers.\n" +
                "You run out of hope.\n" +
                "你用整个人生去寻找答案，\n" +
                "希望下一个答案能够改变一切，\n" +
                "让你没那么悲惨。\n" +
                "你也知道，当你再也问不出问题，\n" +
                "找不到答案的时候，你就失去了希望。"));
        // The English half here has two lines, and the Chinese half also has two, so this card is
        // four lines tall.
        list.add(new Tab2Model("https://img2.doubanio.com/view/note/l/public/p48259623.webp","《X档案》","A dream is an answer to a question\n" +
                "we haven’t learned how to ask.\n" +
                "梦想只是一个\n" +
                "我们还没学会问的问题的答案。"));
        list.add(new Tab2Model("https://img9.doubanio.com/view/note/l/public/p48259625.webp","《老友记》","If I had known the last time\n" +
                "I saw you would be the last time,\n" +
                "I would have stopped to memorize\n" +
                "your face, the way you move,\n" +
                "everything about you.\n" +
                "If I had known the last time\n" +
                "I kissed you\n" +
                "would have been the last time…\n" +
                "I never would have stopped.\n" +
                "如果我知道\n" +
                "上次见你是最后一次，\n" +
                "我一定不会停止\n" +
                "记住你的脸，你的动作，你的一切。\n" +
                "如果我知道\n" +
                "上一次吻你是最后一次…\n" +
                "我一定不会停下来…"));
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259628.webp","《都市女孩》","I like knowing that I did love you\n" +
                "because it makes me think that\n" +
                "I might be capable of something\n" +
                "else great someday.\n" +
                "知道我爱你让我快乐，\n" +
                "因为我因此才知道，\n" +
                "自己或许会在某一天，\n" +
                "也能成就一些伟大的事。"));
        list.add(new Tab2Model("https://img3.doubanio.com/view/note/l/public/p48259630.webp","《实习医生格蕾》","Don’t let what he wants\n" +
                "eclipse what you need.\n" +
                "he’s very dreamy,\n" +
                "but he’s not the Sun.\n" +
                "You are.\n" +
                "不要让他的要求，\n" +
                "凌驾于你的需求之上。\n" +
                "他确实是梦中情人型，\n" +
                "但他不是太阳，你才是。"));
        list.add(new Tab2Model("https://img2.doubanio.com/view/note/l/public/p48259632.webp","《篮球兄弟》","And when you find yourself lost\n" +
                "in the darkness and despair,\n" +
                "remember it’s only in the black\n" +
                "of nightyou see the stars.\n" +
                "当你发现自己在黑暗和绝望中迷失，\n" +
                "请记得，只有在最漆黑的夜，\n" +
                "才能看见明亮的星。"));
        list.add(new Tab2Model("https://img9.doubanio.com/view/note/l/public/p48259634.webp","《办公室》","I wish there was a way to know\n" +
                "you’re in the good old days\n" +
                "before you’ve actually left them.\n" +
                "我真希望能找到一个，\n" +
                "在告别美好旧日之前，\n" +
                "能够意识到珍惜的办法。"));
        // At twelve lines, this quote is among the tallest cards in the list, with six English
        // lines followed by six Chinese lines.
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259637.webp","《童话镇》","And what exactly do you think\n" +
                "fairy tales are?\n" +
                "They are a reminder that our lives\n" +
                "will get better if we just hold on to hope.\n" +
                "Your happy ending may not be\n" +
                "what you expect,\n" +
                "but that is what will make it so special.\n" +
                "你觉得童话究竟是什么？\n" +
                "它们只是提醒我们，\n" +
                "只要坚持希望，人生就会变得更好。\n" +
                "这个快乐结局可能不是你想要的，\n" +
                "但这正是它特殊的原因所在。"));
        // The shortest quote: a single English line plus a single Chinese line. Splitting on "\n"
        // therefore gives two elements, which is the smallest line count any card here has.
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259639.webp","《先见之明》","To exist is to survive unfair choices.\n" +
                "存在，就是在不公平的选择中生存下来。"));
        list.add(new Tab2Model("https://img2.doubanio.com/view/note/l/public/p48259641.webp","《丑闻》","I don’t want normal,\n" +
                "and easy, and simple.\n" +
                "I want painful, difficult, devastating,\n" +
                "life-changing, extraordinary love.\n" +
                "Don’t you want that, too?\n" +
                "我不要普通、简单、轻松的爱情。\n" +
                "我想要痛苦、艰难、绝望、\n" +
                "可以改变你一生的绝世恋爱。\n" +
                "难道你不想吗？"));
        list.add(new Tab2Model("https://img9.doubanio.com/view/note/l/public/p48259645.webp","《橘子郡男孩》","It’s always been you.\n" +
                "I tried to fight it and I’ve tried to deny it.\n" +
                "And I can’t do it. I can’t.\n" +
                "You’re undeniable.\n" +
                "我总是爱你。\n" +
                "我想控制和否认自己的感情，\n" +
                "但却做不到。就是做不到。\n" +
                "你是根本没法被否认掉的。"));
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259647.webp","《绯闻女孩》","People don’t write sonnets\n" +
                "about being compatible,\n" +
                "or novels about shared life goals\n" +
                "and stimulating conversation.\n" +
                "The great loves are the crazy ones.\n" +
                "人们不会写十四行诗歌颂和睦共处，\n" +
                "不会用小说描述什么共同的人生目标\n" +
                "和慷慨激昂的谈话。\n" +
                "伟大的爱情总是疯狂的。"));
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259649.webp","《神秘博士》","The way I see it,\n" +
                "every life is a pile of good things\n" +
                "and bad things.\n" +
                "The good things\n" +
                "don’t always soften the bad things,\n" +
                "but vice - versa,\n" +
                "the bad things\n" +
                "don’t necessarily spoil the good things\n" +
                "and make them unimportant.\n" +
                "要我看，\n" +
                "生活总是充满了好事和坏事。\n" +
                "好事往往不一定能解决坏事，\n" +
                "但坏事总是能破坏好事，\n" +
                "让好事变得无关紧要。"));
        list.add(new Tab2Model("https://img2.doubanio.com/view/note/l/public/p48259651.webp","《绝望主妇》","You know,\n" +
                "the opposite of love isn’t hate,\n" +
                "it’s indifference.\n" +
                "爱的反面往往不是恨，\n" +
                "而是冷漠。"));
        list.add(new Tab2Model("https://img9.doubanio.com/view/note/l/public/p48259655.webp","《公园与游憩》","You know what makes\n" +
                "a good person good?\n" +
                "When a good person\n" +
                "does something bad,\n" +
                "they own up to it.\n" +
                "They try to learn something\n" +
                "from it and they move on.\n" +
                "你知道好人为何能成为好人？\n" +
                "当好人做错事，他们总能承担，\n" +
                "并从中学习，继续向前。"));
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259657.webp","《迷失》","All we need to survive is one person\n" +
                "who truly loves us.\n" +
                "只要有一个爱我们的人，\n" +
                "我们就能够生存下来了。"));
        list.add(new Tab2Model("https://img1.doubanio.com/view/note/l/public/p48259659.webp","《肥瑞的疯狂日记》","You can spend the rest of your life\n" +
                "being afraid of people rejecting you.\n" +
                "You have to start by\n" +
                "not rejecting yourself.\n" +
                "You don’t deserve it.\n" +
                "你大可以在人生接下来的日子里\n" +
                "都害怕被别人拒绝。\n" +
                "但你不应该再拒绝自己，\n" +
                "你值得更好的人生。"));
        // The longest quote in the list, at eighteen lines (ten English, then eight Chinese), so
        // it is the case any scroll or clipping logic must handle.
        list.add(new Tab2Model("https://img2.doubanio.com/view/note/l/public/p48259661.webp","《美眉校探》","Tragedy blows through\n" +
                "your life like a tornado,\n" +
                "uprooting everything.\n" +
                "Creating chaos.\n" +
                "You wait for the dust to settle\n" +
                "and then you choose.\n" +
                "You can live in the wreckage and pretend\n" +
                "it’s still the mansion you remember.\n" +
                "Or you can crawl from the rubble\n" +
                "and slowly rebuild.\n" +
                "悲剧就像一场飓风一样，\n" +
                "经过你的人生时摧毁一切，制造混乱。\n" +
                "等到一切平息下来，\n" +
                "你就要做出选择。\n" +
                "要么活在这片废墟里，\n" +
                "装作自己的家还在；\n" +
                "要么就从废墟中站起来，\n" +
                "慢慢开始重建人生。"));
        list.add(new Tab2Model("https://img2.doubanio.com/view/note/l/public/p48259663.webp","《怪奇物语》","He’s trying to force you\n" +
                "to like normal things.\n" +
                "And you shouldn’t like things\n" +
                "because people tell you\n" +
                "you’re supposed to.\n" +
                "他在强迫你喜欢普通的东西。\n" +
                "你不应该因为别人这么说，\n" +
                "就去喜欢什么东西。"));
        list.add(new Tab2Model("https://img9.doubanio.com/view/note/l/public/p48259665.webp","《老爸老妈浪漫史》","You can’t cling on to the past,\n" +
                "because no matter\n" +
                "how tightly you hold on,\n" +
                "it’s already gone.\n" +
                "你无法生活在过去，\n" +
                "因为不管抓得多紧，\n" +
                "过去都已经过去了。"));
        // The list always holds twenty-three entries when returned, and none of their fields is
        // null.
        return list;
    }
}
